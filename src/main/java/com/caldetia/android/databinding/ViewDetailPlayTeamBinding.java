/*
 * Binds the view_detail_play_team layout, rooted in a RelativeLayout, to typed fields for its text
 * views and ImageViews. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves twelve ids in a fixed order, three CircleImageViews first, and builds the binding only
 * when every one is found. The first missing id ends binding with a NullPointerException whose
 * message carries that id's resource name.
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

public final class ViewDetailPlayTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvTeamDesp;

  @NonNull
  public final ImageView avatarIv1;

  @NonNull
  public final ImageView avatarIv2;

  @NonNull
  public final ImageView avatarIv3;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView teamIv;

  /**
   * The twelve view parameters arrive in bind's lookup order; a view added to the binding must be
   * inserted at the same position here and in bind's constructor call.
   */
  public ViewDetailPlayTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView rightAvatar, @NonNull CircleImageView mRightTongShi,
      @NonNull CircleImageView mLefttongShi, @NonNull TextView tvBtn,
      @NonNull ImageView tvImg, @NonNull TextView tvTeamDesp, @NonNull ImageView avatarIv1,
      @NonNull ImageView avatarIv2, @NonNull ImageView avatarIv3, @NonNull TextView descTv,
      @NonNull TextView secondTextView, @NonNull ImageView teamIv) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvImg = tvImg;
    this.tvTeamDesp = tvTeamDesp;
    this.avatarIv1 = avatarIv1;
    this.avatarIv2 = avatarIv2;
    this.avatarIv3 = avatarIv3;
    this.descTv = descTv;
    this.secondTextView = secondTextView;
    this.teamIv = teamIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailPlayTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached while still letting parent shape its layout
    // params; the explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.view_detail_play_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailPlayTeamBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id survives the break and can be resolved
    // to a name below.
    int id;
    missingId: {
      // A root that is not a ViewGroup makes ViewBindings.findChildViewById return null, so such a
      // root fails on this first lookup and reports rightAvatar.
      id = R.id.rightAvatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.mRightTongShi;
      CircleImageView mRightTongShi = ViewBindings.findChildViewById(rootView, id);
      if (mRightTongShi == null) {
        break missingId;
      }

      id = R.id.mLefttongShi;
      CircleImageView mLefttongShi = ViewBindings.findChildViewById(rootView, id);
      if (mLefttongShi == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvTeamDesp;
      TextView tvTeamDesp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDesp == null) {
        break missingId;
      }

      id = R.id.avatarIv1;
      ImageView avatarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv1 == null) {
        break missingId;
      }

      id = R.id.avatarIv2;
      ImageView avatarIv2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv2 == null) {
        break missingId;
      }

      id = R.id.avatarIv3;
      ImageView avatarIv3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv3 == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.teamIv;
      ImageView teamIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIv == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast demands a RelativeLayout root.
      return new ViewDetailPlayTeamBinding((RelativeLayout) rootView, rightAvatar, mRightTongShi,
          mLefttongShi, tvBtn, tvImg, tvTeamDesp, avatarIv1, avatarIv2, avatarIv3, descTv,
          secondTextView, teamIv);
    }
    // With avatarIv2 missing, for example, id holds R.id.avatarIv2 here and the message reads
    // Missing required view with ID: followed by package:id/avatarIv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
