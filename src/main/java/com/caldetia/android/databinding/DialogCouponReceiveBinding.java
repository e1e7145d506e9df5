/*
 * Inflates a dialog layout with a FrameLayout root and binds twelve children: five TextViews,
 * three ImageViews and four LinearLayouts. inflate creates the view unattached, optionally adds it
 * to parent and calls bind. bind looks up the twelve children in constructor order and builds the
 * binding only when all are found; otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogCouponReceiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView receiveCouponLimitTv;

  @NonNull
  public final ImageView receiveCouponMoneyIv;

  @NonNull
  public final LinearLayout receiveCouponDiscountLayout;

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
   * Parameters run from the root through the children in the order bind finds them, ending with
   * receiveCouponDiscountLayout, receiveCouponMoneyIv and receiveCouponLimitTv; the field
   * assignments below use another order, which has no effect.
   */
  public DialogCouponReceiveBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText,
      @NonNull ImageView badgeImage, @NonNull TextView firstLabel, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout footerLayout, @NonNull TextView descriptionText,
      @NonNull ImageView topImage, @NonNull TextView titleText, @NonNull LinearLayout secondRow, @NonNull LinearLayout receiveCouponDiscountLayout, @NonNull ImageView receiveCouponMoneyIv, @NonNull TextView receiveCouponLimitTv) {
    this.receiveCouponLimitTv = receiveCouponLimitTv;
    this.receiveCouponMoneyIv = receiveCouponMoneyIv;
    this.receiveCouponDiscountLayout = receiveCouponDiscountLayout;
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

  @NonNull
  public static DialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_receive, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here and not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one labeled block. Each sets id first, so a break leaves id on the
    // first missing view and later lookups never run. If every view up to titleText exists but
    // secondRow is absent, the message names secondRow.
    missingId: {
      id = R.id.amountText;
      // A view of another class under an expected id throws ClassCastException at its assignment
      // instead of giving a null result.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // These last three lookups match the final three constructor parameters.
      id = R.id.receiveCouponDiscountLayout;
      LinearLayout receiveCouponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponDiscountLayout == null) {
        break missingId;
      }

      id = R.id.receiveCouponMoneyIv;
      ImageView receiveCouponMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponMoneyIv == null) {
        break missingId;
      }

      id = R.id.receiveCouponLimitTv;
      TextView receiveCouponLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponLimitTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException. Arguments must
      // follow the constructor order exactly, since several share a type and a swap would still
      // compile.
      return new DialogCouponReceiveBinding((FrameLayout) rootView, amountText, badgeImage,
          firstLabel, firstRow, footerLayout, descriptionText, topImage, titleText, secondRow, receiveCouponDiscountLayout, receiveCouponMoneyIv, receiveCouponLimitTv);
    }
    // getResourceName turns the numeric id of the absent view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
