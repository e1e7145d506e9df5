package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the coupon receive dialog, with a FrameLayout root, two rows, a footer, images
 * and texts.
 */
public final class DialogCouponReceiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * Several arguments share types, so the order matters: firstLabel precedes firstRow, and
   * topImage precedes titleText and secondRow.
   */
  public DialogCouponReceiveBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText,
      @NonNull ImageView badgeImage, @NonNull TextView firstLabel, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout footerLayout, @NonNull TextView descriptionText,
      @NonNull ImageView topImage, @NonNull TextView titleText, @NonNull LinearLayout secondRow) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.badgeImage = badgeImage;
    this.firstRow = firstRow;
    this.firstLabel = firstLabel;
    this.footerLayout = footerLayout;
    this.descriptionText = descriptionText;
    this.secondRow = secondRow;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
