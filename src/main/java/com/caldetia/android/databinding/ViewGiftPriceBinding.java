/*
 * Binds the four views of the view_gift_price layout, which inflate adds straight into a
 * caller-given parent instead of under a root of its own. Because bind then runs on the parent,
 * getRoot returns that parent, and the ids are searched among everything it contains. bind needs
 * tvName, itemGiftPriceIv, priceText and itemGiftOriginalPriceTv, in that order, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ViewGiftPriceBinding implements ViewBinding {
  /**
   * Plain View, kept without a cast, so any container passed to bind is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView itemGiftPriceIv;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView itemGiftOriginalPriceTv;

  /**
   * tvName and priceText are both TextView, so a swap goes unnoticed by the compiler.
   */
  public ViewGiftPriceBinding(@NonNull View rootView, @NonNull TextView tvName,
      @NonNull ImageView itemGiftPriceIv, @NonNull TextView priceText,
      @NonNull TextView itemGiftOriginalPriceTv) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.itemGiftPriceIv = itemGiftPriceIv;
    this.priceText = priceText;
    this.itemGiftOriginalPriceTv = itemGiftOriginalPriceTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is turned into a NullPointerException
    // here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent because parent is non-null,
    // so no addView follows.
    inflater.inflate(R.layout.view_gift_price, parent);
    // Binds against parent, so the returned binding's root is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewGiftPriceBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves the missing id here.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.itemGiftPriceIv;
      ImageView itemGiftPriceIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftPriceIv == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.itemGiftOriginalPriceTv;
      TextView itemGiftOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftOriginalPriceTv == null) {
        break missingId;
      }

      // rootView goes in uncast, matching the plain View field.
      return new ViewGiftPriceBinding(rootView, tvName, itemGiftPriceIv, priceText,
          itemGiftOriginalPriceTv);
    }
    // The message names the first of the four ids not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
