/*
 * Turns a price card layout with a FrameLayout root into typed fields, so callers use the views
 * directly instead of looking them up by id. A binding comes from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or from calling bind on a root inflated
 * elsewhere. bind finds the required children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException with that id's resource name. Only when every required
 * child is found does it call the constructor, which looks up seven more views itself.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_price_card.xml: the gold, time and VIP prices of a voice room entry.
 */
public final class ViewPriceCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView goldPrice;

  @NonNull
  public final TextView goldUnit;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timePrice;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView vipPrice;

  /**
   * offPriceLayout through gameUnitTv are filled inside the constructor, not passed in, so bind
   * never checks them; each holds whatever ViewBindings.findChildViewById returns for its id under
   * rootView.
   */
  @NonNull
  public final View offPriceLayout;

  @NonNull
  public final View priceLayout;

  @NonNull
  public final TextView offPriceTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView offGameUnitTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView gameUnitTv;

  /**
   * Takes only the nine views that bind has already found; rootView is also the view under which
   * the remaining seven fields are searched.
   */
  public ViewPriceCardBinding(@NonNull FrameLayout rootView, @NonNull TextView goldPrice,
      @NonNull TextView goldUnit, @NonNull TextView timeLabel, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timePrice, @NonNull TextView discountTv, @NonNull LinearLayout vipLayout,
      @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.goldPrice = goldPrice;
    this.goldUnit = goldUnit;
    this.timeLabel = timeLabel;
    this.timeLayout = timeLayout;
    this.timePrice = timePrice;
    this.discountTv = discountTv;
    this.vipLayout = vipLayout;
    this.vipPrice = vipPrice;
    this.offPriceLayout = ViewBindings.findChildViewById(rootView, R.id.offPriceLayout);
    this.priceLayout = ViewBindings.findChildViewById(rootView, R.id.priceLayout);
    this.offPriceTv = ViewBindings.findChildViewById(rootView, R.id.offPriceTv);
    this.originalPriceTv = ViewBindings.findChildViewById(rootView, R.id.originalPriceTv);
    this.offGameUnitTv = ViewBindings.findChildViewById(rootView, R.id.offGameUnitTv);
    this.priceTv = ViewBindings.findChildViewById(rootView, R.id.priceTv);
    this.gameUnitTv = ViewBindings.findChildViewById(rootView, R.id.gameUnitTv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching happens below, so the returned root is the layout's
    // own root and not parent. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceCardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a break leaves the labeled block it names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.gold_price;
      TextView goldPrice = ViewBindings.findChildViewById(rootView, id);
      if (goldPrice == null) {
        break missingId;
      }

      id = R.id.gold_unit;
      TextView goldUnit = ViewBindings.findChildViewById(rootView, id);
      if (goldUnit == null) {
        break missingId;
      }

      // layout, time_icon and vip_icon must be present for bind to succeed, but none of them is
      // kept in a field.
      id = R.id.layout;
      if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.time_icon;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_price;
      TextView timePrice = ViewBindings.findChildViewById(rootView, id);
      if (timePrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type ends in a
      // ClassCastException, not the missing-id exception.
      return new ViewPriceCardBinding((FrameLayout) rootView, goldPrice, goldUnit, timeLabel,
          timeLayout, timePrice, discountTv, vipLayout, vipPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
