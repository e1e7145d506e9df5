/*
 * Binds dialog_gift_naming: a RelativeLayout root with a circular gift avatar, a PAGView
 * animation, name and price texts, a gift icon, a naming LinearLayout with its text, and an avatar
 * ImageView. inflate hands the tree to bind, which requires eight children found in a fixed order.
 * The constructor then stores them in final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

public final class DialogGiftNamingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView giftAnimation;

  @NonNull
  public final CircleImageView giftAvatar;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final ImageView giftIconIv;

  @NonNull
  public final TextView giftPriceText;

  @NonNull
  public final LinearLayout namingLayout;

  @NonNull
  public final TextView namingText;

  @NonNull
  public final ImageView avatarIv;

  /**
   * The parameter order swaps the first two fields, taking giftAvatar then giftAnimation, and puts
   * giftPriceText before giftIconIv. Three TextView and two ImageView parameters can be exchanged
   * without a compile error.
   */
  public DialogGiftNamingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView giftAvatar, @NonNull PAGView giftAnimation,
      @NonNull TextView giftNameText, @NonNull TextView giftPriceText,
      @NonNull ImageView giftIconIv, @NonNull LinearLayout namingLayout,
      @NonNull TextView namingText, @NonNull ImageView avatarIv) {
    this.rootView = rootView;
    this.giftAnimation = giftAnimation;
    this.giftAvatar = giftAvatar;
    this.giftNameText = giftNameText;
    this.giftPriceText = giftPriceText;
    this.giftIconIv = giftIconIv;
    this.namingLayout = namingLayout;
    this.namingText = namingText;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for parent without adding it. The
    // branch below adds it and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_gift_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNamingBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with every view but namingText passes six checks and breaks at the
    // seventh, so id is R.id.namingText and the exception names that resource.
    missingId: {
      id = R.id.giftAvatar;
      CircleImageView giftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatar == null) {
        break missingId;
      }

      id = R.id.giftAnimation;
      // The result is cast to PAGView on assignment, so a view with this ID of another type throws
      // ClassCastException instead of the missing-ID exception.
      PAGView giftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimation == null) {
        break missingId;
      }

      id = R.id.giftNameText;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.giftPriceText;
      TextView giftPriceText = ViewBindings.findChildViewById(rootView, id);
      if (giftPriceText == null) {
        break missingId;
      }

      id = R.id.giftIconIv;
      ImageView giftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.namingLayout;
      LinearLayout namingLayout = ViewBindings.findChildViewById(rootView, id);
      if (namingLayout == null) {
        break missingId;
      }

      id = R.id.namingText;
      TextView namingText = ViewBindings.findChildViewById(rootView, id);
      if (namingText == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens after all eight lookups. Arguments are passed
      // in the lookup order, which matches the parameter list.
      return new DialogGiftNamingBinding((RelativeLayout) rootView, giftAvatar, giftAnimation,
          giftNameText, giftPriceText, giftIconIv, namingLayout, namingText, avatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
