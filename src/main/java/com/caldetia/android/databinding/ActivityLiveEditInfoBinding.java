/*
 * Binds activity_live_edit_info: a ConstraintLayout root containing an ImageView, a
 * HorizontalScrollView, two RelativeLayouts, a ViewPager, TextViews and spacer Views. Both inflate
 * overloads end in bind, which resolves ten ids in a fixed sequence and constructs the binding
 * only if none is missing. References are final and point into the single tree that was bound.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;

public final class ActivityLiveEditInfoBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind; a root that is not a ConstraintLayout raises
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final View spacerFirst;

  @NonNull
  public final View spacerSecond;

  @NonNull
  public final TextView layoutTitle;

  /**
   * Parameter order follows bind's lookup order, imageView first and layoutTitle last.
   */
  public ActivityLiveEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull RelativeLayout relativeLayoutFirst, @NonNull RelativeLayout relativeLayoutSecond,
      @NonNull ViewPager viewPager, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull View spacerFirst, @NonNull View spacerSecond, @NonNull TextView layoutTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.horizontalScroll = horizontalScroll;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.viewPager = viewPager;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Hands out the ConstraintLayout root, the ancestor of every view referenced by the other
   * fields.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: null parent and false, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityLiveEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is used only to generate layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_live_edit_info, parent, false);
    // attachToParent true assumes parent is non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEditInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each missing view jump straight to the error path, skipping the
    // constructor call.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      // The search skips the root itself and returns the first match among its descendants. If two
      // children carry R.id.horizontalScroll, the one under the earlier child is taken.
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFirst;
      RelativeLayout relativeLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFirst == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSecond;
      RelativeLayout relativeLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSecond == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.spacerFirst;
      View spacerFirst = ViewBindings.findChildViewById(rootView, id);
      if (spacerFirst == null) {
        break missingId;
      }

      id = R.id.spacerSecond;
      View spacerSecond = ViewBindings.findChildViewById(rootView, id);
      if (spacerSecond == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only with all ten views non-null.
      return new ActivityLiveEditInfoBinding((ConstraintLayout) rootView, imageView,
          horizontalScroll, relativeLayoutFirst, relativeLayoutSecond, viewPager, textFirst,
          textSecond, spacerFirst, spacerSecond, layoutTitle);
    }
    // Example: if imageView through viewPager are found but textFirst is not, the exception
    // message ends in package:id/textFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
