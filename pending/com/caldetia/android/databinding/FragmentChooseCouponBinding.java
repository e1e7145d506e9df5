package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Holds the coupon chooser views: a title, an empty state and the coupon list.
 */
public final class FragmentChooseCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView couponList;

  /**
   * Arguments are stored unchecked and must come from the same inflated layout as rootView.
   */
  public FragmentChooseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull LitaEmptyView emptyView,
      @NonNull RecyclerView couponList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.couponList = couponList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
