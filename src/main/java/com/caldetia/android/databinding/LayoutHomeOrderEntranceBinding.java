/*
 * Binds the home order-entrance layout by merging it into a given parent and resolving twelve
 * required child views by id. inflate adds the layout's content to parent and binds parent itself,
 * so getRoot returns that parent. bind checks each id in a fixed order and throws with the first
 * missing id's resource name; on success every one of the twelve view fields is set.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutHomeOrderEntranceBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  /**
   * orderIcon, giftIcon and chatIcon each pair with a ConstraintLayout container of the same
   * prefix, bound as separate fields below.
   */
  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ConstraintLayout orderContainer;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imgCrown;

  /**
   * layoutEnsureWin, layoutFlashOrder and layoutHostOrder are typed as plain View, so their
   * lookups accept any view class under those ids.
   */
  @NonNull
  public final View layoutEnsureWin;

  @NonNull
  public final View layoutFlashOrder;

  @NonNull
  public final View layoutHostOrder;

  /**
   * Positional parameters, several sharing a type; bind passes the views in exactly this order, so
   * reordering here requires the same change at the call.
   */
  public LayoutHomeOrderEntranceBinding(@NonNull View rootView, @NonNull ImageView orderIcon,
      @NonNull ImageView giftIcon, @NonNull ImageView chatIcon,
      @NonNull ConstraintLayout orderContainer, @NonNull ConstraintLayout giftContainer,
      @NonNull ConstraintLayout chatContainer, @NonNull TextView orderText,
      @NonNull TextView countText, @NonNull ImageView imgCrown, @NonNull View layoutEnsureWin,
      @NonNull View layoutFlashOrder, @NonNull View layoutHostOrder) {
    this.rootView = rootView;
    this.orderIcon = orderIcon;
    this.giftIcon = giftIcon;
    this.chatIcon = chatIcon;
    this.orderContainer = orderContainer;
    this.giftContainer = giftContainer;
    this.chatContainer = chatContainer;
    this.orderText = orderText;
    this.countText = countText;
    this.imgCrown = imgCrown;
    this.layoutEnsureWin = layoutEnsureWin;
    this.layoutFlashOrder = layoutFlashOrder;
    this.layoutHostOrder = layoutHostOrder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // After inflate this is the parent the layout was merged into.
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrderEntranceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the parent is both
    // the attach target and the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this two-argument inflate attach the content, so the returned view
    // is not kept.
    inflater.inflate(R.layout.layout_home_order_entrance, parent);
    // Lookups then scan all children of parent, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeOrderEntranceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.orderIcon;
      // The generic lookup casts on assignment; a view under this id that is not an ImageView
      // throws ClassCastException.
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      ConstraintLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      ConstraintLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.orderText;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.layoutEnsureWin;
      View layoutEnsureWin = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnsureWin == null) {
        break missingId;
      }

      id = R.id.layoutFlashOrder;
      View layoutFlashOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashOrder == null) {
        break missingId;
      }

      id = R.id.layoutHostOrder;
      View layoutHostOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostOrder == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed.
      return new LayoutHomeOrderEntranceBinding(rootView, orderIcon, giftIcon, chatIcon,
          orderContainer, giftContainer, chatContainer, orderText, countText, imgCrown,
          layoutEnsureWin, layoutFlashOrder, layoutHostOrder);
    }
    // Example: with orderIcon, giftIcon and chatIcon present but orderContainer absent, id becomes
    // R.id.orderContainer, that lookup returns null, and the message names orderContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
