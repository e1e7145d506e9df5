/*
 * Binds the dialog_invite_in_room layout: a Material ShapeableImageView, two ImageViews, a
 * LinearLayout, five TextViews and a FrameLayout, all under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the ten children in one pass and builds the binding only if
 * all are present; otherwise it throws, naming the first missing ID. The constructor is private
 * and every field final, so the references are fixed once bind returns.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for dialog_invite_in_room.xml: the views that its callers use.
 */
public final class DialogInviteInRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShapeableImageView from the Material library, so callers get its shape styling API as well
   * as plain ImageView methods.
   */
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayout llPlaces;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnlineNumber;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvStart;

  /**
   * Declared after the TextViews, and looked up last in bind. If popupContent and any earlier view
   * are both missing, the earlier one is reported.
   */
  @NonNull
  public final FrameLayout popupContent;

  /**
   * Parameter order matches bind's lookup order, with popupContent last, not the order in which
   * the fields are assigned below.
   */
  private DialogInviteInRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivRoomType, @NonNull LinearLayout llPlaces, @NonNull TextView tvNick,
      @NonNull TextView tvOnlineNumber, @NonNull TextView tvRoomName, @NonNull TextView tvRoomType,
      @NonNull TextView tvStart, @NonNull FrameLayout popupContent) {
    this.rootView = rootView;
    // Assigning popupContent before the others changes nothing, since each final field is set
    // exactly once before the constructor returns.
    this.popupContent = popupContent;
    this.imgAvatar = imgAvatar;
    this.ivClose = ivClose;
    this.ivRoomType = ivRoomType;
    this.llPlaces = llPlaces;
    this.tvNick = tvNick;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the root is never added twice. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_invite_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteInRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.imgAvatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRoomType;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.llPlaces;
      LinearLayout llPlaces = ViewBindings.findChildViewById(rootView, id);
      if (llPlaces == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvOnlineNumber;
      TextView tvOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.popupContent;
      FrameLayout popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast needs the layout's root to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new DialogInviteInRoomBinding((LinearLayout) rootView, imgAvatar, ivClose, ivRoomType,
          llPlaces, tvNick, tvOnlineNumber, tvRoomName, tvRoomType, tvStart, popupContent);
    }
    // Resolves the integer ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
