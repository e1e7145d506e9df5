/*
 * Binds the view_gift_banner_naming layout, whose root is a ConstraintLayout, and keeps two of its
 * views under two names each. bind requires five ids in order: an avatar CircleImageView, a
 * background image and three text views. It throws a NullPointerException naming the first one it
 * cannot find. The constructor stores the avatar in both civHead and imgAvatar, and the
 * lucky_money_count text view in both tvName and luckyMoneyCount.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ViewGiftBannerNamingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same CircleImageView as imgAvatar, the view bind finds under img_avatar.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Refers to the same TextView as luckyMoneyCount, the view bind finds under lucky_money_count.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView luckyMoneyCount;

  public ViewGiftBannerNamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
    this.imgAvatar = civHead;
    this.luckyMoneyCount = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's LayoutParams without receiving the view yet.
    View root = inflater.inflate(R.layout.view_gift_banner_naming, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerNamingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id was missing.
    int id;
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      // Presence check only; the result is compared with null and dropped, as are lucky_content
      // and lucky_get_count.
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lucky_content;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lucky_get_count;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lucky_money_count;
      TextView luckyMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyCount == null) {
        break missingId;
      }

      // The avatar fills civHead and the lucky_money_count view fills tvName, with the constructor
      // copying each into its alias field.
      return new ViewGiftBannerNamingBinding((ConstraintLayout) rootView, imgAvatar, luckyMoneyCount);
    }
    // The exception names the resource of the first of the five ids that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
