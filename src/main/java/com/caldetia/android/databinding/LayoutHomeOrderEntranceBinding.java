package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home order entrance layout, with an icon and container for each of the order,
 * gift and chat entries.
 */
public final class LayoutHomeOrderEntranceBinding implements ViewBinding {

  @NonNull
  public final View rootView;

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

  /**
   * The three ImageView and the three ConstraintLayout arguments share their types, so order
   * decides which field each view lands in.
   */
  public LayoutHomeOrderEntranceBinding(@NonNull View rootView, @NonNull ImageView orderIcon,
      @NonNull ImageView giftIcon, @NonNull ImageView chatIcon,
      @NonNull ConstraintLayout orderContainer, @NonNull ConstraintLayout giftContainer,
      @NonNull ConstraintLayout chatContainer, @NonNull TextView orderText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.orderIcon = orderIcon;
    this.giftIcon = giftIcon;
    this.chatIcon = chatIcon;
    this.orderContainer = orderContainer;
    this.giftContainer = giftContainer;
    this.chatContainer = chatContainer;
    this.orderText = orderText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
