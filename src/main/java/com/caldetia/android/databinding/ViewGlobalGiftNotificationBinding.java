/*
 * Binds the view_global_gift_notification layout under a RelativeLayout root. bind requires
 * eighteen ids in order, mixing Fresco SimpleDraweeView images, an app CircleImageView, plain
 * images, TextSwitchers, a nested RelativeLayout and a FrameLayout, and text views. The first
 * missing id aborts binding with a NullPointerException naming it. On success the constructor
 * keeps seventeen of the views in public final fields, each assigned from the parameter of the
 * same name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.caldetia.android.ui.view.CircleImageView;

public final class ViewGlobalGiftNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A Fresco SimpleDraweeView, as is giftNotificationBgIv. bind's typed assignment requires that
   * class or a subclass under these ids.
   */
  @NonNull
  public final SimpleDraweeView giftAnimView;

  /**
   * An app CircleImageView; a plain ImageView under ivSenderIcon would fail bind's cast with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivSenderIcon;

  /**
   * Declared and cast as ImageView, so the layout must give the tvCoin id an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  /**
   * A TextSwitcher, like giftNotificationReceiverNameTs. TextSwitcher is a ViewGroup holding
   * TextView children, so it cannot be used where a TextView is expected.
   */
  @NonNull
  public final TextSwitcher tvMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView giftNotificationAvatarIv;

  @NonNull
  public final SimpleDraweeView giftNotificationBgIv;

  /**
   * A FrameLayout child found by id, separate from the RelativeLayout root.
   */
  @NonNull
  public final FrameLayout giftNotificationContentLayout;

  @NonNull
  public final ImageView giftNotificationDisplayIv;

  @NonNull
  public final TextView giftNotificationReceiverNameHintTv;

  @NonNull
  public final TextSwitcher giftNotificationReceiverNameTs;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order differs from field declaration order, with ivSenderIcon before giftAnimView,
   * and matches bind's lookup order instead. Runs of TextView parameters are tied to fields only
   * by position.
   */
  public ViewGlobalGiftNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivSenderIcon, @NonNull SimpleDraweeView giftAnimView,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView tvSenderName,
      @NonNull ImageView tvCoin, @NonNull TextView tvGiftName, @NonNull TextSwitcher tvMessage,
      @NonNull TextView tvGiftCount, @NonNull TextView tvTime,
      @NonNull ImageView giftNotificationAvatarIv, @NonNull SimpleDraweeView giftNotificationBgIv,
      @NonNull FrameLayout giftNotificationContentLayout,
      @NonNull ImageView giftNotificationDisplayIv,
      @NonNull TextView giftNotificationReceiverNameHintTv,
      @NonNull TextSwitcher giftNotificationReceiverNameTs, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull TextView tvContent) {
    this.rootView = rootView;
    // Fields are set by name from parameters, so the order of these assignments does not matter.
    this.giftAnimView = giftAnimView;
    this.ivSenderIcon = ivSenderIcon;
    this.tvCoin = tvCoin;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvMessage = tvMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.giftNotificationAvatarIv = giftNotificationAvatarIv;
    this.giftNotificationBgIv = giftNotificationBgIv;
    this.giftNotificationContentLayout = giftNotificationContentLayout;
    this.giftNotificationDisplayIv = giftNotificationDisplayIv;
    this.giftNotificationReceiverNameHintTv = giftNotificationReceiverNameHintTv;
    this.giftNotificationReceiverNameTs = giftNotificationReceiverNameTs;
    this.nameText = nameText;
    this.titleText = titleText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalGiftNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root inflated without a parent and not yet attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalGiftNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams; attaching follows the flag.
    View root = inflater.inflate(R.layout.view_global_gift_notification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalGiftNotificationBinding bind(@NonNull View rootView) {
    // Holds the id under test across eighteen lookups, so the failure path can name the one that
    // failed.
    int id;
    missingId: {
      // ivSenderIcon is checked first, so it is the id reported when it is among several missing
      // ones.
      id = R.id.ivSenderIcon;
      CircleImageView ivSenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderIcon == null) {
        break missingId;
      }

      id = R.id.giftAnimView;
      SimpleDraweeView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      // Cast to RelativeLayout on assignment; the root and this child share that class but are
      // looked up differently, the root by cast and this one by id.
      id = R.id.notificationLayout;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      ImageView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // Assigning to TextSwitcher casts the result, so a plain TextView under tvMessage throws
      // ClassCastException here.
      TextSwitcher tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.giftNotificationAvatarIv;
      ImageView giftNotificationAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationAvatarIv == null) {
        break missingId;
      }

      id = R.id.giftNotificationBgIv;
      // The background must be a SimpleDraweeView or subclass, or the cast on assignment throws
      // ClassCastException.
      SimpleDraweeView giftNotificationBgIv = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationBgIv == null) {
        break missingId;
      }

      id = R.id.giftNotificationContentLayout;
      FrameLayout giftNotificationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationContentLayout == null) {
        break missingId;
      }

      id = R.id.giftNotificationDisplayIv;
      ImageView giftNotificationDisplayIv = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationDisplayIv == null) {
        break missingId;
      }

      id = R.id.giftNotificationReceiverNameHintTv;
      TextView giftNotificationReceiverNameHintTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationReceiverNameHintTv == null) {
        break missingId;
      }

      id = R.id.giftNotificationReceiverNameTs;
      TextSwitcher giftNotificationReceiverNameTs = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationReceiverNameTs == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters: the cast root, then ivSenderIcon and
      // giftAnimView, then the rest in lookup order.
      return new ViewGlobalGiftNotificationBinding((RelativeLayout) rootView, ivSenderIcon,
          giftAnimView, notificationLayout, tvSenderName, tvCoin, tvGiftName, tvMessage, tvGiftCount,
          tvTime, giftNotificationAvatarIv, giftNotificationBgIv, giftNotificationContentLayout,
          giftNotificationDisplayIv, giftNotificationReceiverNameHintTv,
          giftNotificationReceiverNameTs, nameText, titleText, tvContent);
    }
    // Names the first of the eighteen ids that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
