/*
 * Binds the activity_skill_center layout: a RelativeLayout root with a TabLayout, title text,
 * toolbar, divider, ViewPager and top space view. inflate creates the views and delegates to bind.
 * bind resolves all six by id in order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySkillCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This is a Material TabLayout. Any pairing with viewPager is done by the caller, since this
   * class only holds references.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the androidx ViewPager, not ViewPager2, so an adapter set on it has to be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View topSpaceView;

  /**
   * The parameter order (root, tabs, title, toolbar, divider, pager, space) differs from the field
   * declaration order. divider and topSpaceView are both View, so swapping them still compiles.
   */
  public ActivitySkillCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull View divider, @NonNull ViewPager viewPager, @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through the addView below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skill_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.topSpaceView;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      return new ActivitySkillCenterBinding((RelativeLayout) rootView, tabLayout, titleText,
          toolbar, divider, viewPager, topSpaceView);
    }
    // Reached only by a break. For example, a layout without the ViewPager passes four lookups and
    // reports the resource name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
