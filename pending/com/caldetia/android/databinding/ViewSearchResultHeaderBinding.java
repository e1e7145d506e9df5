package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.search.view.SearchResultItemView;

/**
 * Holds the search result header views: count, title and more texts, a divider, a filter frame and
 * a result item.
 */
public final class ViewSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SearchResultItemView resultItemView;

  @NonNull
  public final TextView titleText;

  // The result list is passed in but not kept as a field.
  public ViewSearchResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView countText, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout countLayout, @NonNull RecyclerView resultList,
      @NonNull TextView moreText, @NonNull FrameLayout filterFrame,
      @NonNull SearchResultItemView resultItemView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.countLayout = countLayout;
    this.moreText = moreText;
    this.filterFrame = filterFrame;
    this.resultItemView = resultItemView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
