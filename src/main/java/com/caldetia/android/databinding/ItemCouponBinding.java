/*
 * Collects ten typed child views of the item_coupon layout and its LinearLayout root into final
 * fields for code that fills a coupon row. Instances come from inflate, which inflates the layout
 * and passes it to bind, or from bind on a tree inflated elsewhere. bind resolves the ids in a
 * fixed order, builds the object only when every one is found, and otherwise throws naming the
 * first missing id, so bind never yields an instance missing a view.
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

/**
 * View binding for item_coupon.xml, with the views that its callers use.
 */
public final class ItemCouponBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout, which fails with
   * ClassCastException for a layout rooted in another class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCouponDesTv;

  @NonNull
  public final FrameLayout itemCouponDiscountLayout;

  @NonNull
  public final TextView itemCouponExpireTv;

  @NonNull
  public final TextView itemCouponLabelDateTv;

  @NonNull
  public final FrameLayout itemCouponLayout;

  @NonNull
  public final TextView itemCouponLimitTv;

  @NonNull
  public final ImageView itemCouponMoneyIv;

  @NonNull
  public final TextView itemCouponMoneyTv;

  @NonNull
  public final TextView itemCouponNameTv;

  @NonNull
  public final ImageView itemCouponRadionIv;

  /**
   * Stores each view as passed; the NonNull annotations are not checked at runtime, so only bind
   * guarantees presence.
   */
  public ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCouponDesTv,
      @NonNull FrameLayout itemCouponDiscountLayout, @NonNull TextView itemCouponExpireTv,
      @NonNull TextView itemCouponLabelDateTv, @NonNull FrameLayout itemCouponLayout,
      @NonNull TextView itemCouponLimitTv, @NonNull ImageView itemCouponMoneyIv,
      @NonNull TextView itemCouponMoneyTv, @NonNull TextView itemCouponNameTv,
      @NonNull ImageView itemCouponRadionIv) {
    this.rootView = rootView;
    this.itemCouponDesTv = itemCouponDesTv;
    this.itemCouponDiscountLayout = itemCouponDiscountLayout;
    this.itemCouponExpireTv = itemCouponExpireTv;
    this.itemCouponLabelDateTv = itemCouponLabelDateTv;
    this.itemCouponLayout = itemCouponLayout;
    this.itemCouponLimitTv = itemCouponLimitTv;
    this.itemCouponMoneyIv = itemCouponMoneyIv;
    this.itemCouponMoneyTv = itemCouponMoneyTv;
    this.itemCouponNameTv = itemCouponNameTv;
    this.itemCouponRadionIv = itemCouponRadionIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the coupon root, which bind requires,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still naming the view that was not found; only the
    // final return lies past all checks.
    missingId: {
      id = R.id.itemCouponDesTv;
      TextView itemCouponDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponDesTv == null) {
        break missingId;
      }

      id = R.id.itemCouponDiscountLayout;
      // A view here of another class than FrameLayout throws ClassCastException at this assignment
      // rather than counting as missing.
      FrameLayout itemCouponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponDiscountLayout == null) {
        break missingId;
      }

      id = R.id.itemCouponExpireTv;
      TextView itemCouponExpireTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponExpireTv == null) {
        break missingId;
      }

      id = R.id.itemCouponLabelDateTv;
      TextView itemCouponLabelDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLabelDateTv == null) {
        break missingId;
      }

      id = R.id.itemCouponLayout;
      FrameLayout itemCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLayout == null) {
        break missingId;
      }

      id = R.id.itemCouponLimitTv;
      TextView itemCouponLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLimitTv == null) {
        break missingId;
      }

      id = R.id.itemCouponMoneyIv;
      ImageView itemCouponMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponMoneyIv == null) {
        break missingId;
      }

      id = R.id.itemCouponMoneyTv;
      TextView itemCouponMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponMoneyTv == null) {
        break missingId;
      }

      id = R.id.itemCouponNameTv;
      TextView itemCouponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponNameTv == null) {
        break missingId;
      }

      id = R.id.itemCouponRadionIv;
      ImageView itemCouponRadionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponRadionIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; six are TextView, two FrameLayout and
      // two ImageView, so a same-type swap compiles but misbinds.
      return new ItemCouponBinding((LinearLayout) rootView, itemCouponDesTv, itemCouponDiscountLayout,
          itemCouponExpireTv, itemCouponLabelDateTv, itemCouponLayout, itemCouponLimitTv,
          itemCouponMoneyIv, itemCouponMoneyTv, itemCouponNameTv, itemCouponRadionIv);
    }
    // Turns the failed id into its full resource name; getResourceName itself throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
