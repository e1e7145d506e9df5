/*
 * Binds the view_global_hot_rank_notification layout under a FrameLayout root: a RoundedImageView
 * avatar, a room cover image and four text views. The inflate overloads pass the new root to bind.
 * bind resolves the six children in order and throws a NullPointerException naming the first
 * missing id. Each found view lands in a public final field through the constructor, whose four
 * TextView parameters are matched to fields only by position.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGlobalHotRankNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A RoundedImageView from the makeramen library; another image class under this id fails bind's
   * cast.
   */
  @NonNull
  public final RoundedImageView senderAvatarImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainContent;

  /**
   * Declared as plain ImageView, so any ImageView subclass in the layout binds.
   */
  @NonNull
  public final ImageView ivRoomCoverView;

  @NonNull
  public final TextView tvDesView;

  @NonNull
  public final TextView tvTitleView;

  /**
   * tvHint, tvMainContent, tvDesView and tvTitleView share a type, so a swap at a call site would
   * compile.
   */
  public ViewGlobalHotRankNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView senderAvatarImage, @NonNull TextView tvHint,
      @NonNull TextView tvMainContent, @NonNull ImageView ivRoomCoverView,
      @NonNull TextView tvDesView, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.senderAvatarImage = senderAvatarImage;
    this.tvHint = tvHint;
    this.tvMainContent = tvMainContent;
    this.ivRoomCoverView = ivRoomCoverView;
    this.tvDesView = tvDesView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalHotRankNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalHotRankNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; a non-null parent shapes LayoutParams only.
    View root = inflater.inflate(R.layout.view_global_hot_rank_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalHotRankNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.senderAvatarImage;
      // The lookup result is cast to RoundedImageView on assignment, before the null check.
      RoundedImageView senderAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMainContent;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.ivRoomCoverView;
      ImageView ivRoomCoverView = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCoverView == null) {
        break missingId;
      }

      id = R.id.tvDesView;
      TextView tvDesView = ViewBindings.findChildViewById(rootView, id);
      if (tvDesView == null) {
        break missingId;
      }

      id = R.id.tvTitleView;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The FrameLayout cast on the root throws ClassCastException for any other class, only after
      // all six children are found.
      return new ViewGlobalHotRankNotificationBinding((FrameLayout) rootView, senderAvatarImage,
          tvHint, tvMainContent, ivRoomCoverView, tvDesView, tvTitleView);
    }
    // The message names the first absent id, starting from senderAvatarImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
