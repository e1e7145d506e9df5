/*
 * Gives typed access to the three required views of the view_topup_one_time_item layout.
 * Inflating, with or without a parent, always goes through bind. bind either returns a binding
 * whose fields are all found views or throws on the first id it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_topup_one_time_item.xml, with the views that its callers use.
 */
public final class ViewTopupOneTimeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout and casts it without a check.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView descText;

  public ViewTopupOneTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull ImageView coinIv, @NonNull TextView descText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.coinIv = coinIv;
    this.descText = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopupOneTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopupOneTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root, which bind needs; the
    // addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.view_topup_one_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopupOneTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects lookups in the order amountText, coinIv, descText; any failed
    // lookup leaves the block with id still set to that view's id.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new ViewTopupOneTimeItemBinding((LinearLayout) rootView, amountText, coinIv, descText);
    }
    // getResourceName turns the int id into a readable resource name, so the NullPointerException
    // message names the view, such as the one ending in id/descText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
