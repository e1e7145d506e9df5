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
 * Binds a search screen with an input field, a clear icon, and two separate RecyclerViews for
 * results and suggestions.
 */
public final class ActivitySearchBinding implements ViewBinding {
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

  @NonNull
  public final View divider;

  /**
   * resultList and suggestionList are both RecyclerViews, so swapping those two arguments still
   * compiles but binds the wrong list.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView clearIcon, @NonNull LitaEmptyView emptyView,
      @NonNull EditText searchInput, @NonNull RecyclerView resultList,
      @NonNull RecyclerView suggestionList, @NonNull View divider) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.suggestionList = suggestionList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
