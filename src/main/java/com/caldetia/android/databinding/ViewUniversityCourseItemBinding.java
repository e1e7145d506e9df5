package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a course row with a RelativeLayout root and eight children.
 */
public final class ViewUniversityCourseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseSubtitle;

  @NonNull
  public final View courseDivider;

  @NonNull
  public final ImageView courseBadge;

  @NonNull
  public final View courseFooterDivider;

  @NonNull
  public final ImageView courseArrow;

  @NonNull
  public final TextView courseStatus;

  /**
   * Stores the views as given; several arguments share the TextView, ImageView or View type, so a
   * swap in argument order still compiles.
   */
  public ViewUniversityCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseTitle, @NonNull ImageView courseIcon,
      @NonNull TextView courseSubtitle, @NonNull View courseDivider,
      @NonNull ImageView courseBadge, @NonNull View courseFooterDivider,
      @NonNull ImageView courseArrow, @NonNull TextView courseStatus) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.courseIcon = courseIcon;
    this.courseSubtitle = courseSubtitle;
    this.courseDivider = courseDivider;
    this.courseBadge = courseBadge;
    this.courseFooterDivider = courseFooterDivider;
    this.courseArrow = courseArrow;
    this.courseStatus = courseStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
