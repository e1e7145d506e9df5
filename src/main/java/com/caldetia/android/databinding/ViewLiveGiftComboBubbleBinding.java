/*
 * Inflates or wraps view_live_gift_combo_bubble and exposes its RelativeLayout root with an
 * avatar, a Lottie animation, a stroked name text, gift images and a count text inside a
 * RelativeLayout. Both inflate overloads end in bind. bind requires nine children by id, checked
 * in a fixed order, and throws naming the first missing one. The fields are final and assigned
 * once in the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.StrokeTextView;

public final class ViewLiveGiftComboBubbleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root into this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * A LottieAnimationView from the Lottie library, located under the root by the animationView id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final StrokeTextView nameText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final ImageView giftAvatarIv;

  @NonNull
  public final ImageView giftDisplayIv;

  /**
   * Parameters mirror bind's lookup order, including extraLayout, which bind requires to exist
   * before construction.
   */
  public ViewLiveGiftComboBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout extraLayout,
      @NonNull StrokeTextView nameText, @NonNull ImageView giftImage, @NonNull TextView countText,
      @NonNull RelativeLayout countLayout, @NonNull ImageView giftAvatarIv,
      @NonNull ImageView giftDisplayIv) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.animationView = animationView;
    this.nameText = nameText;
    this.giftImage = giftImage;
    this.countText = countText;
    this.countLayout = countLayout;
    this.giftAvatarIv = giftAvatarIv;
    this.giftDisplayIv = giftDisplayIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftComboBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftComboBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_live_gift_combo_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftComboBubbleBinding bind(@NonNull View rootView) {
    // id carries the current lookup to the error path when a break happens.
    int id;
    missingId: {
      // Nine lookups run from avatarImage to giftDisplayIv. If, for example, nameText and
      // countText are both missing, the block exits at nameText and countText is never searched.
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // extraLayout is part of the required set: a layout without this id makes bind throw here.
      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      StrokeTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // countLayout is a RelativeLayout nested under the root, distinct from the root
      // RelativeLayout itself.
      id = R.id.countLayout;
      RelativeLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.giftAvatarIv;
      ImageView giftAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatarIv == null) {
        break missingId;
      }

      id = R.id.giftDisplayIv;
      ImageView giftDisplayIv = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewLiveGiftComboBubbleBinding((RelativeLayout) rootView, avatarImage, animationView,
          extraLayout, nameText, giftImage, countText, countLayout, giftAvatarIv, giftDisplayIv);
    }
    // Turns the numeric id into a package:id/entry name, such as package:id/giftImage, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
