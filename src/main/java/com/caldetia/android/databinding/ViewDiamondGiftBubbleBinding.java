/*
 * Binds the view_diamond_gift_bubble layout, rooted in a RelativeLayout, to typed fields: a
 * CircleImageView avatar, image views, text views and two PAGView animation views. The inflate
 * overloads build the tree and hand its root to bind. bind resolves ten ids in a fixed order and
 * builds the binding only if each is present; otherwise it throws with the resource name of the
 * first missing id.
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

public final class ViewDiamondGiftBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView giftMultiTextView;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView sendGiftTextView;

  /**
   * Holds a PAGView found under R.id.svga; pagView is a second PAGView looked up separately.
   */
  @NonNull
  public final PAGView svga;

  @NonNull
  public final ImageView giftAvatarIv;

  @NonNull
  public final ImageView giftReceiverGiftIv;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments follow bind's lookup order, and each is stored in the field of the same name.
   */
  public ViewDiamondGiftBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView giftMultiTextView,
      @NonNull ImageView giftPhoto, @NonNull TextView sendGiftTextView, @NonNull PAGView svga,
      @NonNull ImageView giftAvatarIv, @NonNull ImageView giftReceiverGiftIv,
      @NonNull PAGView pagView, @NonNull TextView secondTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftMultiTextView = giftMultiTextView;
    this.giftPhoto = giftPhoto;
    this.sendGiftTextView = sendGiftTextView;
    this.svga = svga;
    this.giftAvatarIv = giftAvatarIv;
    this.giftReceiverGiftIv = giftReceiverGiftIv;
    this.pagView = pagView;
    this.secondTextView = secondTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiamondGiftBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiamondGiftBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params; the addView below is the only attaching
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_diamond_gift_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiamondGiftBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a break leaves it naming the failed view; without
    // giftReceiverGiftIv, for example, the message ends in id/giftReceiverGiftIv.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.giftMultiTextView;
      TextView giftMultiTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftMultiTextView == null) {
        break missingId;
      }

      id = R.id.giftPhoto;
      ImageView giftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (giftPhoto == null) {
        break missingId;
      }

      id = R.id.sendGiftTextView;
      TextView sendGiftTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTextView == null) {
        break missingId;
      }

      // Assigning to a PAGView local checks the type, so a view of another type under this id
      // throws ClassCastException here.
      id = R.id.svga;
      PAGView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.giftAvatarIv;
      ImageView giftAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatarIv == null) {
        break missingId;
      }

      id = R.id.giftReceiverGiftIv;
      ImageView giftReceiverGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiverGiftIv == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new ViewDiamondGiftBubbleBinding((RelativeLayout) rootView, avatar, giftMultiTextView,
          giftPhoto, sendGiftTextView, svga, giftAvatarIv, giftReceiverGiftIv, pagView,
          secondTextView, textView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
