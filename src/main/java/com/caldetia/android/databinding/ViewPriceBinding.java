/*
 * Binds the price layout: a LinearLayout root and ten children found by id, including
 * layoutOnePeroid kept as a plain View and a FrameLayout named flOldPriceAndUnit. Both inflate
 * overloads produce a detached root, optionally add it to a parent, and pass it to bind. bind
 * checks the ten ids in a fixed order and throws on the first one it cannot find. A returned
 * binding therefore holds non-null references to all of them in final fields.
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
 * View binding for view_price.xml, with the views that its callers use.
 */
public final class ViewPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the top element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOldPriceAndUnit;

  @NonNull
  public final TextView gameUnitTv;

  @NonNull
  public final ImageView ivCoinNewStyle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Plain View type, so whatever view class the layout uses for this id, bind accepts it without a
   * cast failure.
   */
  @NonNull
  public final View layoutOnePeroid;

  @NonNull
  public final TextView offGameUnitTv;

  @NonNull
  public final TextView offPriceTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvTipsForNewStyle;

  /**
   * Copies each parameter into its field unchecked; bind is what guarantees each view exists under
   * rootView.
   */
  public ViewPriceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOldPriceAndUnit,
      @NonNull TextView gameUnitTv, @NonNull ImageView ivCoinNewStyle, @NonNull ImageView ivIcon,
      @NonNull View layoutOnePeroid, @NonNull TextView offGameUnitTv, @NonNull TextView offPriceTv,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull TextView tvTipsForNewStyle) {
    this.rootView = rootView;
    this.flOldPriceAndUnit = flOldPriceAndUnit;
    this.gameUnitTv = gameUnitTv;
    this.ivCoinNewStyle = ivCoinNewStyle;
    this.ivIcon = ivIcon;
    this.layoutOnePeroid = layoutOnePeroid;
    this.offGameUnitTv = offGameUnitTv;
    this.offPriceTv = offPriceTv;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.tvTipsForNewStyle = tvTipsForNewStyle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id naming the first missing view in this order, so with both ivIcon and
    // priceTv absent only ivIcon is reported.
    missingId: {
      id = R.id.flOldPriceAndUnit;
      FrameLayout flOldPriceAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (flOldPriceAndUnit == null) {
        break missingId;
      }

      id = R.id.gameUnitTv;
      TextView gameUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (gameUnitTv == null) {
        break missingId;
      }

      id = R.id.ivCoinNewStyle;
      ImageView ivCoinNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinNewStyle == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so a root that is not a
      // ViewGroup fails at the first lookup.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutOnePeroid;
      View layoutOnePeroid = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnePeroid == null) {
        break missingId;
      }

      id = R.id.offGameUnitTv;
      TextView offGameUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (offGameUnitTv == null) {
        break missingId;
      }

      id = R.id.offPriceTv;
      TextView offPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (offPriceTv == null) {
        break missingId;
      }

      id = R.id.originalPriceTv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Last of the ten checks; getting past it means every lookup returned a view of its declared
      // type.
      id = R.id.tvTipsForNewStyle;
      TextView tvTipsForNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsForNewStyle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing view.
      return new ViewPriceBinding((LinearLayout) rootView, flOldPriceAndUnit, gameUnitTv,
          ivCoinNewStyle, ivIcon, layoutOnePeroid, offGameUnitTv, offPriceTv, originalPriceTv,
          priceTv, tvTipsForNewStyle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
