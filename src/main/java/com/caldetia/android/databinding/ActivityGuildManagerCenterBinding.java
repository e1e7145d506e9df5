/*
 * Holds the views of the activity_guild_manager_center layout under a ConstraintLayout root: one
 * ImageView, two TextViews, two plain Views and a ViewPager. Both inflate overloads end in bind.
 * bind searches the six ids in the order imageView, viewOne, viewTwo, textViewOne, textViewTwo,
 * viewPager, and stops at the first one absent with a NullPointerException naming it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;

public final class ActivityGuildManagerCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in lookup order, imageView, viewOne, viewTwo, then the TextViews and the
   * ViewPager, which differs from field declaration order. viewOne and viewTwo share the type
   * View, so swapping them compiles.
   */
  public ActivityGuildManagerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildManagerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildManagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; the root
    // itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_guild_manager_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildManagerCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id passes; only a missing id fails.
      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all six lookups, so a wrong root class
      // surfaces only once every id has been found.
      return new ActivityGuildManagerCenterBinding((ConstraintLayout) rootView, imageView, viewOne,
          viewTwo, textViewOne, textViewTwo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
