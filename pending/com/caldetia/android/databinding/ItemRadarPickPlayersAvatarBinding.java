package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for an avatar item on the radar pick-players screen: a RelativeLayout root wrapping
 * one CircleImageView.
 */
public final class ItemRadarPickPlayersAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Stores both views unchanged. Callers must pass non-null views.
   */
  public ItemRadarPickPlayersAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
