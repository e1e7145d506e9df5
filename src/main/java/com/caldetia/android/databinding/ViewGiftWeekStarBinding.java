/*
 * Gives typed access to the view_gift_week_star layout, a RelativeLayout that holds avatars, a
 * rank, a crown and a value text. inflate builds the layout and passes the root to bind. bind
 * finds the six children by id in a fixed order and stores them through the constructor in final
 * fields. The first missing child stops bind with a NullPointerException that carries that child's
 * resource name. getRoot returns the RelativeLayout.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewGiftWeekStarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView value;

  /**
   * The field name mostPopulerAvatarIv matches the view id R.id.mostPopulerAvatarIv used in bind.
   */
  @NonNull
  public final ShapeableImageView mostPopulerAvatarIv;

  @NonNull
  public final ShapeableImageView topSupporterAvatarIv;

  public ViewGiftWeekStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView rank, @NonNull ImageView crown, @NonNull TextView value,
      @NonNull ShapeableImageView mostPopulerAvatarIv,
      @NonNull ShapeableImageView topSupporterAvatarIv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rank = rank;
    this.crown = crown;
    this.value = value;
    this.mostPopulerAvatarIv = mostPopulerAvatarIv;
    this.topSupporterAvatarIv = topSupporterAvatarIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftWeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attachment is done explicitly below, so
    // attachToParent set to true must come with a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_week_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftWeekStarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; breaking out of the block keeps that id for the error path.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The two ShapeableImageView children are checked last, after the plain avatar, the rank,
      // the crown and the value.
      id = R.id.mostPopulerAvatarIv;
      ShapeableImageView mostPopulerAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mostPopulerAvatarIv == null) {
        break missingId;
      }

      id = R.id.topSupporterAvatarIv;
      ShapeableImageView topSupporterAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (topSupporterAvatarIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new ViewGiftWeekStarBinding((RelativeLayout) rootView, avatar, rank, crown, value,
          mostPopulerAvatarIv, topSupporterAvatarIv);
    }
    // Example: if crown is missing, avatar and rank are found and the block exits at crown. id is
    // then R.id.crown, and getResourceName yields the package:id/crown text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
