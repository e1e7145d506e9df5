/*
 * Binds dialog_gift_customization: a RelativeLayout root with a circular gift avatar, a PAGView
 * animation, count, name and price texts, a price RelativeLayout and an avatar ImageView. inflate
 * produces the tree, and bind checks seven IDs in order, failing fast on the first one absent. The
 * constructor copies the views into final fields for callers.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

public final class DialogGiftCustomizationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final PAGView giftAnimation;

  @NonNull
  public final CircleImageView giftAvatar;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftPriceText;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Parameters run giftAvatar, giftAnimation, giftCountText, giftNameText, priceLayout,
   * giftPriceText, avatarIv, which differs from the field order. The three TextView parameters can
   * be swapped without a compile error.
   */
  public DialogGiftCustomizationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView giftAvatar, @NonNull PAGView giftAnimation,
      @NonNull TextView giftCountText, @NonNull TextView giftNameText,
      @NonNull RelativeLayout priceLayout, @NonNull TextView giftPriceText,
      @NonNull ImageView avatarIv) {
    this.rootView = rootView;
    this.giftCountText = giftCountText;
    this.giftAnimation = giftAnimation;
    this.giftAvatar = giftAvatar;
    this.giftNameText = giftNameText;
    this.giftPriceText = giftPriceText;
    this.priceLayout = priceLayout;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root joins parent solely through the addView below,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_gift_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCustomizationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup. For example, a layout lacking only giftPriceText
    // passes five checks and breaks with id set to R.id.giftPriceText, which is the name the
    // exception reports.
    missingId: {
      id = R.id.giftAvatar;
      CircleImageView giftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatar == null) {
        break missingId;
      }

      id = R.id.giftAnimation;
      // The result is cast to PAGView on assignment, so a view with this ID of another type throws
      // ClassCastException rather than reaching the missing-ID path.
      PAGView giftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimation == null) {
        break missingId;
      }

      id = R.id.giftCountText;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.giftNameText;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.giftPriceText;
      TextView giftPriceText = ViewBindings.findChildViewById(rootView, id);
      if (giftPriceText == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all seven children are found.
      return new DialogGiftCustomizationBinding((RelativeLayout) rootView, giftAvatar,
          giftAnimation, giftCountText, giftNameText, priceLayout, giftPriceText, avatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
