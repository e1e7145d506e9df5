/*
 * Binds activity_search_vocie_room, rooted at a RelativeLayout, to eight descendants, including
 * two EditTexts and three RecyclerViews. inflate builds the tree and calls bind. bind searches for
 * each view by id in field order, and builds the binding only when all are present; the first
 * missing id ends bind with a NullPointerException naming it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;

public final class ActivitySearchVocieRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * searchClearIv and backIcon are both ImageView, kept apart by id and constructor position.
   */
  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * searchInput and searchEt are both EditText, bound from separate ids; their constructor
   * positions, fifth and eighth, keep them apart.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final EditText searchEt;

  /**
   * The third RecyclerView, placed after searchEt in the constructor.
   */
  @NonNull
  public final RecyclerView searchHistoryRv;

  /**
   * searchResultRv comes before suggestionList, and both are RecyclerViews, so their positional order
   * must be kept.
   */
  public ActivitySearchVocieRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView searchClearIv,
      @NonNull LitaEmptyView emptyView, @NonNull EditText searchInput,
      @NonNull RecyclerView searchResultRv, @NonNull RecyclerView suggestionList,
      @NonNull EditText searchEt, @NonNull RecyclerView searchHistoryRv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.searchClearIv = searchClearIv;
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.searchResultRv = searchResultRv;
    this.suggestionList = suggestionList;
    this.searchEt = searchEt;
    this.searchHistoryRv = searchHistoryRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVocieRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVocieRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_vocie_room, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVocieRoomBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this labeled block with id still set to the view being searched for.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.searchClearIv;
      ImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchResultRv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.suggestionList;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.searchEt;
      // A view of another class under R.id.searchEt fails the assignment's cast to EditText with
      // ClassCastException.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchHistoryRv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight lookups succeed.
      return new ActivitySearchVocieRoomBinding((RelativeLayout) rootView, backIcon, searchClearIv,
          emptyView, searchInput, searchResultRv, suggestionList, searchEt, searchHistoryRv);
    }
    // Example: if searchInput is found but searchResultRv is not, id is R.id.searchResultRv,
    // suggestionList, searchEt and searchHistoryRv are never searched, and the message names
    // searchResultRv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
