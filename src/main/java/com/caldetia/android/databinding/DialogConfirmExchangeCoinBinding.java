/*
 * Wraps dialog_confirm_exchange_coin so callers get its four text views, coin and price texts plus
 * cancel and confirm actions, as final fields. inflate builds the tree and bind looks up each
 * child in order, creating the binding only when all four exist and otherwise throwing
 * NullPointerException with the missing view's resource name.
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
 * View binding for dialog_confirm_exchange_coin.xml: the views that its callers use.
 */
public final class DialogConfirmExchangeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView priceText;

  /**
   * Private; only bind creates instances, after confirming every view is non-null, and it passes
   * them in lookup order.
   */
  private DialogConfirmExchangeCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView coinText, @NonNull TextView confirmButton,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.coinText = coinText;
    this.confirmButton = confirmButton;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_exchange_coin, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExchangeCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break leaves id on the first missing view in the order
    // cancelButton, coinText, confirmButton, priceText.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coinText;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogConfirmExchangeCoinBinding((LinearLayout) rootView, cancelButton, coinText,
          confirmButton, priceText);
    }
    // Example: a layout lacking priceText passes three lookups, leaves id as R.id.priceText, and
    // the message ends with a name of the form package:id/priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
