/*
 * Gives typed access to the views of the view_topup_item layout. Both inflate overloads end in
 * bind, which searches below the root for five required views by id. It builds the binding only
 * when every one is found; otherwise it throws, naming the first missing id. All fields are final
 * and set once, so a binding always points at the same view objects.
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
 * View binding for view_topup_item.xml, with the views that its callers use.
 */
public final class ViewTopupItemBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind casts whatever root it is given to LinearLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only through the constructor; when built by bind it is the descendant whose id is
   * R.id.amountText, and the same holds for the other fields by their own ids.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final ImageView imgLevelUp;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView priceText;

  public ViewTopupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull ImageView coinIv, @NonNull ImageView imgLevelUp, @NonNull TextView limitText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.coinIv = coinIv;
    this.imgLevelUp = imgLevelUp;
    this.limitText = limitText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped and whoever adds the view must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, which is what
    // bind must receive; parent still shapes the root's layout params, and attaching is done just
    // below.
    View root = inflater.inflate(R.layout.view_topup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopupItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves in id the first required id that was
    // not found, in the order written here.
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

      id = R.id.imgLevelUp;
      ImageView imgLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelUp == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ViewTopupItemBinding((LinearLayout) rootView, amountText, coinIv, imgLevelUp,
          limitText, priceText);
    }
    // If coinIv is absent, id holds R.id.coinIv and the message ends with its resource name in
    // package:id/coinIv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
