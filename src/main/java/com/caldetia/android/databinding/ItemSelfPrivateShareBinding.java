/*
 * Wraps a row inflated from item_self_private_share, with a LinearLayout root, and exposes eight
 * descendant views, among them a custom ShareCardItemView. inflate always hands off to bind. bind
 * looks each id up in order and either constructs the binding or throws NullPointerException
 * naming the first id that could not be found. The instance only carries these references.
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
import com.caldetia.android.ui.moment.view.ShareCardItemView;

/**
 * View binding for item_self_private_share.xml, with the views that its callers use.
 */
public final class ItemSelfPrivateShareBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and the other fields lie beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView ivVipPic;

  /**
   * The view with id shareCard must be a ShareCardItemView. The generic lookup result is cast on
   * assignment in bind, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final ShareCardItemView shareCard;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Assigns views that bind has already checked; a direct caller must pass the matching views
   * itself.
   */
  public ItemSelfPrivateShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ImageView ivVipPic, @NonNull ShareCardItemView shareCard,
      @NonNull TextView tvActionName, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivVipPic = ivVipPic;
    this.shareCard = shareCard;
    this.tvActionName = tvActionName;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfPrivateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent's layout params apply. It then adds the view only when asked,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemSelfPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_private_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfPrivateShareBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error message can name it after a break.
    int id;
    // Each lookup that returns null breaks out of this block. Only when all eight are found does
    // control reach the constructor call.
    missingId: {
      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipPic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.shareCard;
      ShareCardItemView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSelfPrivateShareBinding((LinearLayout) rootView, civAvatar, ivVipPic, shareCard,
          tvActionName, tvDes, tvTime, tvTitle, tvTodayTime);
    }
    // Maps the numeric id back to its resource name. For example, a missing tvTodayTime yields a
    // message ending in id/tvTodayTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
