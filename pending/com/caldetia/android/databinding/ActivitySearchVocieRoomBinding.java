package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Same shape as the other search binding but without the divider view, so the two classes cannot
 * be swapped for each other.
 */
public final class ActivitySearchVocieRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * resultList comes before suggestionList, and both are RecyclerViews, so their positional order
   * must be kept.
   */
  public ActivitySearchVocieRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView clearIcon,
      @NonNull LitaEmptyView emptyView, @NonNull EditText searchInput,
      @NonNull RecyclerView resultList, @NonNull RecyclerView suggestionList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.suggestionList = suggestionList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
