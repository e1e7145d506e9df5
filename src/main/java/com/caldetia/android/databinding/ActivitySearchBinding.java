/*
 * Binds activity_search, rooted at a RelativeLayout, to eight descendants: two ImageViews, a
 * LitaEmptyView, an EditText, three RecyclerViews and a divider. inflate builds the tree and hands
 * the root to bind. bind searches for each view in field order and builds the binding only if all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * backIcon and clearIcon are both ImageView, distinguished only by their ids and constructor
   * positions.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * Plain View, so bind accepts any class under R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * The third RecyclerView; in the constructor, divider sits between it and the other two lists.
   */
  @NonNull
  public final RecyclerView searchHistoryRv;

  /**
   * searchResultRv and suggestionList are both RecyclerViews, so swapping those two arguments still
   * compiles but binds the wrong list.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView clearIcon, @NonNull LitaEmptyView emptyView,
      @NonNull EditText searchInput, @NonNull RecyclerView searchResultRv,
      @NonNull RecyclerView suggestionList, @NonNull View divider,
      @NonNull RecyclerView searchHistoryRv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.searchResultRv = searchResultRv;
    this.suggestionList = suggestionList;
    this.divider = divider;
    this.searchHistoryRv = searchHistoryRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params, and attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.backIcon;
      // Searches the children of rootView and their subtrees; the assignment casts the result to
      // ImageView.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchHistoryRv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups succeed.
      return new ActivitySearchBinding((RelativeLayout) rootView, backIcon, clearIcon, emptyView,
          searchInput, searchResultRv, suggestionList, divider, searchHistoryRv);
    }
    // Example: if backIcon through searchInput are found but searchResultRv is not, id is
    // R.id.searchResultRv, the last three lookups are skipped, and the message names
    // searchResultRv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
