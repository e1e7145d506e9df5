/*
 * Binds item_image_message_other: a RelativeLayout root and nine child views of avatar, image and
 * text types. inflate creates the tree detached, attaches it only on request, and passes the root
 * to bind. bind looks up each id in field order and either builds the binding or throws with the
 * first missing id's name. All nine lookups are required, so the layout must define each of these
 * ids.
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
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * {@link ViewBinding} class for item_image_message_other.xml.
 */
public final class ItemImageMessageOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ShapeableImageView imgImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Stores each view as given; bind is the caller that supplies them in field order.
   */
  public ItemImageMessageOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ShapeableImageView contentImage,
      @NonNull AvatarBorderView avatarBorder, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull CircleImageView civAvatar,
      @NonNull ShapeableImageView imgImage, @NonNull TextView tvTime,
      @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentImage = contentImage;
    this.avatarBorder = avatarBorder;
    this.nameText = nameText;
    this.timeText = timeText;
    this.civAvatar = civAvatar;
    this.imgImage = imgImage;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView runs afterwards only when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static ItemImageMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup also fixes the view's type. findChildViewById returns the found view as the
   * declared type, so a view of another class under that id fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public static ItemImageMessageOtherBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentImage;
      ShapeableImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // civAvatar is a second CircleImageView, separate from avatarImage, with its own required
      // id.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ShapeableImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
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

      // The cast runs only after all nine lookups succeed and throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemImageMessageOtherBinding((RelativeLayout) rootView, avatarImage, contentImage,
          avatarBorder, nameText, timeText, civAvatar, imgImage, tvTime, tvTodayTime);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
