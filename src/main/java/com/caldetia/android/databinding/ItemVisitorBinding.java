/*
 * Binds the nine child views of a visitor row onto a parent that the caller supplies: two
 * AvatarBorderViews, a ConstraintLayout Group, two images and four text views for nickname, time,
 * visit count and description. inflate adds the layout's views straight into that parent and binds
 * the parent itself, so the parent becomes rootView. bind checks every id in a fixed order and
 * throws a NullPointerException naming the first one that has no view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_visitor.xml, with the views that its callers use: a merge layout, whose
 * views the row (VisitorItemView) holds.
 */
public final class ItemVisitorBinding implements ViewBinding {
  /**
   * It is a plain View, because it is whatever bind was given, which is the parent when the
   * binding comes from inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarBorderView avatarBorderView;

  /**
   * A ConstraintLayout Group is a view with an id, so bind finds and requires it like the others;
   * without it the whole bind fails.
   */
  @NonNull
  public final Group groupKol;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final AvatarBorderView ivVipFrame;

  @NonNull
  public final TextView tvKolDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisits;

  public ItemVisitorBinding(@NonNull View rootView,
      @NonNull AvatarBorderView avatarBorderView, @NonNull Group groupKol,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivVipBadge,
      @NonNull AvatarBorderView ivVipFrame,
      @NonNull TextView tvKolDesc, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull TextView tvVisits) {
    this.rootView = rootView;
    this.avatarBorderView = avatarBorderView;
    this.groupKol = groupKol;
    this.imgAvatar = imgAvatar;
    this.ivVipBadge = ivVipBadge;
    this.ivVipFrame = ivVipFrame;
    this.tvKolDesc = tvKolDesc;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVisits = tvVisits;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this check turns one into a
    // NullPointerException with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which the check above ensures is not
    // null, and its return value is not needed because binding is done on parent.
    inflater.inflate(R.layout.item_visitor, parent);
    // The lookups search all of parent's children, not only the ones just added, and the binding's
    // root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to that view's id, which the
    // exception message below uses.
    missingId: {
      id = R.id.avatarBorderView;
      AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderView == null) {
        break missingId;
      }

      id = R.id.groupKol;
      Group groupKol = ViewBindings.findChildViewById(rootView, id);
      if (groupKol == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipBadge;
      ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.ivVipFrame;
      AvatarBorderView ivVipFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFrame == null) {
        break missingId;
      }

      id = R.id.tvKolDesc;
      TextView tvKolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKolDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVisits;
      TextView tvVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvVisits == null) {
        break missingId;
      }

      return new ItemVisitorBinding(rootView, avatarBorderView, groupKol, imgAvatar,
          ivVipBadge, ivVipFrame, tvKolDesc, tvNickname, tvTime, tvVisits);
    }
    // For example, if tvNickname is absent after the six views before it were found, id is
    // R.id.tvNickname and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
