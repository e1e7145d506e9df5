/*
 * Binds the price list layout: a LinearLayout root and eight children, including a RelativeLayout
 * and a FrameLayout, found by id. Callers inflate through either overload or bind a root they
 * already have. Every path runs through bind, which checks the ids in a fixed order and throws on
 * the first one it cannot find. A binding that is returned therefore holds non-null references to
 * all views, and it holds them in final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_list_price.xml, with the views that its callers use.
 */
public final class ViewListPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView discountNameTv;

  @NonNull
  public final TextView gameUnitTv;

  @NonNull
  public final TextView offGameUnitTv;

  /**
   * Typed FrameLayout and priceLayout RelativeLayout; bind casts each lookup to its field's type,
   * so the layout's view classes must match these.
   */
  @NonNull
  public final FrameLayout offLayout;

  @NonNull
  public final TextView offPriceTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  /**
   * Assigns each parameter to its field; there are no checks here, so callers that skip bind must
   * pass views that really belong to this root.
   */
  public ViewListPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView discountNameTv,
      @NonNull TextView gameUnitTv, @NonNull TextView offGameUnitTv, @NonNull FrameLayout offLayout,
      @NonNull TextView offPriceTv, @NonNull TextView originalPriceTv,
      @NonNull RelativeLayout priceLayout, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.discountNameTv = discountNameTv;
    this.gameUnitTv = gameUnitTv;
    this.offGameUnitTv = offGameUnitTv;
    this.offLayout = offLayout;
    this.offPriceTv = offPriceTv;
    this.originalPriceTv = originalPriceTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the caller owns adding
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout params; attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.view_list_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed; if
    // offLayout and priceTv were both missing, only offLayout is reported because it is checked
    // first.
    missingId: {
      id = R.id.discountNameTv;
      TextView discountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNameTv == null) {
        break missingId;
      }

      id = R.id.gameUnitTv;
      TextView gameUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (gameUnitTv == null) {
        break missingId;
      }

      id = R.id.offGameUnitTv;
      TextView offGameUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (offGameUnitTv == null) {
        break missingId;
      }

      id = R.id.offLayout;
      FrameLayout offLayout = ViewBindings.findChildViewById(rootView, id);
      if (offLayout == null) {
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

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // priceTv is the last check, so reaching the constructor means all eight lookups returned
      // views.
      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Casting the root only here means a wrong root type surfaces as ClassCastException after
      // the children were all found.
      return new ViewListPriceBinding((LinearLayout) rootView, discountNameTv, gameUnitTv,
          offGameUnitTv, offLayout, offPriceTv, originalPriceTv, priceLayout, priceTv);
    }
    // Runs only after a break and reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
