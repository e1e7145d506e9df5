/*
 * Binds the date, coin count and price text views of one exchange record entry from
 * R.layout.item_exchange_coin_record. Both inflate overloads feed the inflated root to bind. bind
 * looks the three views up by id and throws if one is absent, so a constructed binding always
 * holds all three.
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
 * View binding for item_exchange_coin_record.xml, with the views that its callers use.
 */
public final class ItemExchangeCoinRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumberOfCoins;

  @NonNull
  public final TextView tvPrice;

  /**
   * Does no lookups or checks of its own; the non-null state of its arguments is ensured by bind.
   */
  public ItemExchangeCoinRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvNumberOfCoins, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNumberOfCoins = tvNumberOfCoins;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater returns the record root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_exchange_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvDate, then tvNumberOfCoins, then tvPrice. The first null stops the search with id
   * still set to that view's resource id.
   */
  @NonNull
  public static ItemExchangeCoinRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCoins;
      TextView tvNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCoins == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemExchangeCoinRecordBinding((LinearLayout) rootView, tvDate, tvNumberOfCoins,
          tvPrice);
    }
    // getResourceName turns that id into a full name in the form package:id/tvDate for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
