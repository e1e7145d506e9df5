/*
 * Gives typed access to one course row from view_university_course_item: a RelativeLayout root
 * with eleven children. These are five TextViews, four ImageViews and two plain divider Views.
 * inflate builds the row without attaching during inflation, adds it to a parent only when asked,
 * and calls bind, which finds every child by ID beneath the root. bind builds the binding only if
 * all eleven are present, so callers can use any field without a null check.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUniversityCourseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseSubtitle;

  /**
   * Typed as plain View, so any view class under this ID is accepted; the same holds for
   * courseFooterDivider.
   */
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

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final TextView firstTaskTv;

  @NonNull
  public final ImageView taskPassedIv;

  public ViewUniversityCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseTitle, @NonNull ImageView courseIcon,
      @NonNull TextView courseSubtitle, @NonNull View courseDivider,
      @NonNull ImageView courseBadge, @NonNull View courseFooterDivider,
      @NonNull ImageView courseArrow, @NonNull TextView courseStatus,
      @NonNull TextView courseDescription, @NonNull TextView firstTaskTv,
      @NonNull ImageView taskPassedIv) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.courseIcon = courseIcon;
    this.courseSubtitle = courseSubtitle;
    this.courseDivider = courseDivider;
    this.courseBadge = courseBadge;
    this.courseFooterDivider = courseFooterDivider;
    this.courseArrow = courseArrow;
    this.courseStatus = courseStatus;
    this.courseDescription = courseDescription;
    this.firstTaskTv = firstTaskTv;
    this.taskPassedIv = taskPassedIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversityCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUniversityCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the row's own root. The addView below attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_university_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUniversityCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order. Each assigns id first, so a break carries the ID of
    // the first missing child to the error path.
    missingId: {
      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.courseIcon;
      ImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.courseSubtitle;
      TextView courseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSubtitle == null) {
        break missingId;
      }

      id = R.id.courseDivider;
      View courseDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseDivider == null) {
        break missingId;
      }

      id = R.id.courseBadge;
      ImageView courseBadge = ViewBindings.findChildViewById(rootView, id);
      if (courseBadge == null) {
        break missingId;
      }

      id = R.id.courseFooterDivider;
      View courseFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseFooterDivider == null) {
        break missingId;
      }

      id = R.id.courseArrow;
      ImageView courseArrow = ViewBindings.findChildViewById(rootView, id);
      if (courseArrow == null) {
        break missingId;
      }

      id = R.id.courseStatus;
      TextView courseStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseStatus == null) {
        break missingId;
      }

      id = R.id.courseDescription;
      TextView courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.firstTaskTv;
      TextView firstTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskTv == null) {
        break missingId;
      }

      id = R.id.taskPassedIv;
      ImageView taskPassedIv = ViewBindings.findChildViewById(rootView, id);
      if (taskPassedIv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new ViewUniversityCourseItemBinding((RelativeLayout) rootView, courseTitle, courseIcon,
          courseSubtitle, courseDivider, courseBadge, courseFooterDivider, courseArrow, courseStatus,
          courseDescription, firstTaskTv, taskPassedIv);
    }
    // For example, a row layout missing only taskPassedIv passes ten checks and ends here with id
    // set to R.id.taskPassedIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
