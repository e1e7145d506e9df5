/*
 * Binds activity_recommend_new_users, rooted at a ConstraintLayout, to six descendants, including
 * a TabLayout and a ViewPager2. bind looks them up in field order, and any absent id stops it with
 * a NullPointerException naming that id. The binding only holds references; it does not link the
 * TabLayout to the pager.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRecommendNewUsersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * backIcon and searchIcon are both ImageView, so constructor order is what keeps each on its own
   * id.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * divider and statusView are plain View fields, for which bind checks only that the id exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View statusView;

  /**
   * Stores seven arguments unchecked; bind is the path that proves they are non-null.
   */
  public ActivityRecommendNewUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView searchIcon, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager, @NonNull View statusView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendNewUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendNewUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens below,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_new_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendNewUsersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this labeled block with id still naming the view being searched for.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds.
      return new ActivityRecommendNewUsersBinding((ConstraintLayout) rootView, backIcon, searchIcon,
          divider, tabLayout, pager, statusView);
    }
    // Example: if backIcon through tabLayout are found but pager is not, id is R.id.pager,
    // statusView is never searched, and the message names pager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
