/*
 * Gives callers typed access to the five views of the list price layout. inflate adds the layout's
 * views straight into the caller's parent and then passes that parent to bind. bind looks up each
 * required id in a fixed order, throws at the first one it cannot find, and otherwise returns a
 * holder whose root is the parent itself rather than a newly created view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for layout_new_list_price.xml, with the views that its callers use.
 */
public final class LayoutNewListPriceBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when the binding comes from inflate, this is the caller's
   * parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalCoin;

  @NonNull
  public final TextView tvUnit;

  public LayoutNewListPriceBinding(@NonNull View rootView, @NonNull ImageView imgCoin,
      @NonNull TextView tvCoin, @NonNull TextView tvDiscount, @NonNull TextView tvOriginalCoin,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.tvCoin = tvCoin;
    this.tvDiscount = tvDiscount;
    this.tvOriginalCoin = tvOriginalCoin;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewListPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument overload attaches the inflated views to parent, so
    // the lookups in bind find them under it.
    inflater.inflate(R.layout.layout_new_list_price, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewListPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if tvDiscount is absent, imgCoin and tvCoin pass, the third check breaks, and the
    // exception names tvDiscount; tvOriginalCoin and tvUnit are never looked up.
    missingId: {
      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOriginalCoin;
      TextView tvOriginalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCoin == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutNewListPriceBinding(rootView, imgCoin, tvCoin, tvDiscount,
          tvOriginalCoin, tvUnit);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
