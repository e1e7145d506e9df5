/*
 * Inflates a dialog layout and binds its LinearLayout root, an ImageView, a ViewPager and a
 * TabLayout. inflate creates the view unattached, optionally adds it to parent and calls bind.
 * bind finds the three children in order and throws NullPointerException naming the first absent
 * one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogChooseCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ViewPager couponPager;

  @NonNull
  public final TabLayout chooseCouponTablayout;

  /**
   * closeImage comes before rootView in the parameters; bind passes its arguments in that order.
   */
  public DialogChooseCouponBinding(@NonNull ImageView closeImage, @NonNull LinearLayout rootView,
      @NonNull ViewPager couponPager, @NonNull TabLayout chooseCouponTablayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.couponPager = couponPager;
    this.chooseCouponTablayout = chooseCouponTablayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_coupon, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; with closeImage
    // found but couponPager absent, the message names couponPager.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.couponPager;
      ViewPager couponPager = ViewBindings.findChildViewById(rootView, id);
      if (couponPager == null) {
        break missingId;
      }

      id = R.id.chooseCouponTablayout;
      // TabLayout comes from the Material Components library; another class under this id throws
      // ClassCastException here.
      TabLayout chooseCouponTablayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponTablayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChooseCouponBinding(closeImage, (LinearLayout) rootView, couponPager,
          chooseCouponTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
