package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.user.view.HorizontalRecyclerview;

/**
 * Holds a featured moments section: a title, a HorizontalRecyclerview, a LinearLayout container
 * and a more-text under a plain View root.
 */
public final class ViewUserDetailFeaturedMomentsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView momentsTitle;

  @NonNull
  public final HorizontalRecyclerview momentsList;

  @NonNull
  public final LinearLayout momentsContainer;

  @NonNull
  public final TextView momentsMore;

  /**
   * Stores the five views as given; the two TextViews share a type, so argument order matters.
   */
  public ViewUserDetailFeaturedMomentsBinding(@NonNull View rootView,
      @NonNull TextView momentsTitle, @NonNull HorizontalRecyclerview momentsList,
      @NonNull LinearLayout momentsContainer, @NonNull TextView momentsMore) {
    this.rootView = rootView;
    this.momentsTitle = momentsTitle;
    this.momentsList = momentsList;
    this.momentsContainer = momentsContainer;
    this.momentsMore = momentsMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
