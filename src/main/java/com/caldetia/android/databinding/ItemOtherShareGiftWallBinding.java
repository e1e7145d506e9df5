/*
 * Binds eight required child views of one inflated layout, plus the RelativeLayout root, into
 * final fields, among them a ShareCardItemView. inflate creates the tree and passes it to bind,
 * which checks ids one by one in a labeled block. If any view is absent, bind throws and names the
 * first one before any binding is built.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.moment.view.ShareCardItemView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemOtherShareGiftWallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ShareCardItemView shareCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  public ItemOtherShareGiftWallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull ShareCardItemView shareCard, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull CircleImageView civAvatar,
      @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    // Only stores the given references; presence is checked in bind.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.shareCard = shareCard;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.civAvatar = civAvatar;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShareGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShareGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it directly. The parent only provides layout
    // params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_other_share_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShareGiftWallBinding bind(@NonNull View rootView) {
    // Assigned before each search, so the break leaves the missing view's id in it.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Searches beneath rootView; null means no descendant has this id.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.shareCard;
      // A view with this id that is not a ShareCardItemView throws ClassCastException on
      // assignment.
      ShareCardItemView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      // Example: with only titleText missing, shareCard is found, the break occurs here and the
      // message names titleText; descriptionText and the rest are not searched.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemOtherShareGiftWallBinding((RelativeLayout) rootView, avatarImage, avatarBorder,
          shareCard, titleText, descriptionText, civAvatar, tvTime, tvTodayTime);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail bind with a NullPointerException rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
