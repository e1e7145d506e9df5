/*
 * View binding for a bank wallet popup row: a RelativeLayout root with title, amount and bank code
 * text views and a divider. inflate creates the row detached, optionally adds it to a parent, and
 * hands it to bind. bind finds each child by id and throws if any is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemBankWalletPopupBinding implements ViewBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bankCodeTv;

  /**
   * The constructor puts titleText before amountText and divider before bankCodeTv, the same order
   * bind uses for its lookups.
   */
  public ItemBankWalletPopupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull View divider,
      @NonNull TextView bankCodeTv) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.divider = divider;
    this.bankCodeTv = bankCodeTv;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBankWalletPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankWalletPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. With attachToParent
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_bank_wallet_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankWalletPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on the first null the break leaves the failing id for
    // getResourceName. For example, a layout lacking divider throws an exception naming the
    // divider resource.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bankCodeTv;
      TextView bankCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemBankWalletPopupBinding((RelativeLayout) rootView, titleText, amountText, divider,
          bankCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
