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
 * Gift price binding: a name, a coin icon and a price text under a plain View root.
 */
public final class ViewGiftPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvName and tvPrice are both TextView, so a swap goes unnoticed by the compiler.
   */
  public ViewGiftPriceBinding(@NonNull View rootView, @NonNull TextView tvName,
      @NonNull ImageView ivCoin, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivCoin = ivCoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_gift_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGiftPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewGiftPriceBinding((View) rootView, tvName, ivCoin, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
