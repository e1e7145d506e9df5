/*
 * Collects typed references to the 10 child views of a notification row whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves the IDs
 * one after another and stops at the first absent one, throwing a NullPointerException with its
 * resource name; otherwise it builds the binding from all 10 views. notificationItemAvatarBorder
 * and notificationItemLevelBorder are both AvatarBorderView fields, each found under its own ID.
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
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_notification.xml, with the views that its callers use.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView notificationItemAvatarBorder;

  @NonNull
  public final ImageView notificationItemAvatarIv;

  @NonNull
  public final ImageView notificationItemCommentIv;

  @NonNull
  public final TextView notificationItemContentTv;

  @NonNull
  public final TextView notificationItemFollowTv;

  @NonNull
  public final AvatarBorderView notificationItemLevelBorder;

  @NonNull
  public final ImageView notificationItemLevelIv;

  @NonNull
  public final TextView notificationItemNameTv;

  /**
   * Typed as TextView: bind casts the view under this ID to TextView, so the layout must hold a
   * TextView there.
   */
  @NonNull
  public final TextView notificationItemTimeIv;

  @NonNull
  public final ImageView notificationItemVideoPlayIv;

  /**
   * Stores each argument as given; the checks that every view exists happen in bind before this
   * constructor runs.
   */
  public ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView notificationItemAvatarBorder,
      @NonNull ImageView notificationItemAvatarIv, @NonNull ImageView notificationItemCommentIv,
      @NonNull TextView notificationItemContentTv, @NonNull TextView notificationItemFollowTv,
      @NonNull AvatarBorderView notificationItemLevelBorder,
      @NonNull ImageView notificationItemLevelIv, @NonNull TextView notificationItemNameTv,
      @NonNull TextView notificationItemTimeIv, @NonNull ImageView notificationItemVideoPlayIv) {
    this.rootView = rootView;
    this.notificationItemAvatarBorder = notificationItemAvatarBorder;
    this.notificationItemAvatarIv = notificationItemAvatarIv;
    this.notificationItemCommentIv = notificationItemCommentIv;
    this.notificationItemContentTv = notificationItemContentTv;
    this.notificationItemFollowTv = notificationItemFollowTv;
    this.notificationItemLevelBorder = notificationItemLevelBorder;
    this.notificationItemLevelIv = notificationItemLevelIv;
    this.notificationItemNameTv = notificationItemNameTv;
    this.notificationItemTimeIv = notificationItemTimeIv;
    this.notificationItemVideoPlayIv = notificationItemVideoPlayIv;
  }

  /**
   * Returns the stored LinearLayout typed as View; the rootView field keeps the narrower type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from its layout_
    // attributes until a container adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams suited to that parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // A true flag with a null parent fails at addView. The view is attached before bind runs, so
    // it remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.notificationItemAvatarBorder;
      AvatarBorderView notificationItemAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemAvatarBorder == null) {
        break missingId;
      }

      id = R.id.notificationItemAvatarIv;
      // If the ID is present but the view under it is not an ImageView, this assignment throws
      // ClassCastException rather than the missing-view exception.
      ImageView notificationItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemAvatarIv == null) {
        break missingId;
      }

      id = R.id.notificationItemCommentIv;
      ImageView notificationItemCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemCommentIv == null) {
        break missingId;
      }

      id = R.id.notificationItemContentTv;
      TextView notificationItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemContentTv == null) {
        break missingId;
      }

      id = R.id.notificationItemFollowTv;
      TextView notificationItemFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemFollowTv == null) {
        break missingId;
      }

      id = R.id.notificationItemLevelBorder;
      AvatarBorderView notificationItemLevelBorder = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLevelBorder == null) {
        break missingId;
      }

      id = R.id.notificationItemLevelIv;
      ImageView notificationItemLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLevelIv == null) {
        break missingId;
      }

      id = R.id.notificationItemNameTv;
      TextView notificationItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemNameTv == null) {
        break missingId;
      }

      // Example: if the first eight lookups succeed and notificationItemTimeIv is absent, the
      // break leaves id at that ID and notificationItemVideoPlayIv is never searched.
      id = R.id.notificationItemTimeIv;
      TextView notificationItemTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTimeIv == null) {
        break missingId;
      }

      id = R.id.notificationItemVideoPlayIv;
      ImageView notificationItemVideoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemVideoPlayIv == null) {
        break missingId;
      }

      // The root is cast only after all 10 children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemNotificationBinding((LinearLayout) rootView, notificationItemAvatarBorder,
          notificationItemAvatarIv, notificationItemCommentIv, notificationItemContentTv,
          notificationItemFollowTv, notificationItemLevelBorder, notificationItemLevelIv,
          notificationItemNameTv, notificationItemTimeIv, notificationItemVideoPlayIv);
    }
    // getResourceName gives the package:type/entry form of the ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
