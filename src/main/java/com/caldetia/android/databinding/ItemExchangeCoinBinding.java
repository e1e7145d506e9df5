/*
 * Gives typed access to the three text views of a coin exchange item in
 * R.layout.item_exchange_coin. inflate creates the tree and defers to bind. bind resolves
 * tvNumberOfCoins, tvOriginalPrice and tvPrice in that order and constructs the binding only when
 * all three exist.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_exchange_coin.xml, with the views that its callers use.
 */
public final class ItemExchangeCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the root it is given, so the layout must start
   * with a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumberOfCoins;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  public ItemExchangeCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumberOfCoins,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvNumberOfCoins = tvNumberOfCoins;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params for that parent on the root
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.item_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvOriginalPrice is absent, tvNumberOfCoins resolves and the second lookup yields
   * null. The exception then names tvOriginalPrice, and tvPrice is not searched.
   */
  @NonNull
  public static ItemExchangeCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNumberOfCoins;
      TextView tvNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCoins == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemExchangeCoinBinding((LinearLayout) rootView, tvNumberOfCoins, tvOriginalPrice,
          tvPrice);
    }
    // The name comes from the id of the first failed lookup, which id still holds after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
