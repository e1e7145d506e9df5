package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Binds the play team detail view: a button text, an image and a description under a
 * RelativeLayout root.
 */
public final class ViewDetailPlayTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvTeamDesp;

  /**
   * The three CircleImageView arguments are accepted but not stored; only the root, tvBtn, tvImg
   * and tvTeamDesp are kept.
   */
  public ViewDetailPlayTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView rightAvatar, @NonNull CircleImageView mRightTongShi,
      @NonNull CircleImageView mLefttongShi, @NonNull TextView tvBtn,
      @NonNull ImageView tvImg, @NonNull TextView tvTeamDesp) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvImg = tvImg;
    this.tvTeamDesp = tvTeamDesp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
