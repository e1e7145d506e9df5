package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the room level badge: an icon and a level text inside a FrameLayout.
 */
public final class ViewRoomCurrentLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  /**
   * Icon precedes text; each is stored as given.
   */
  public ViewRoomCurrentLevelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView levelIcon, @NonNull TextView levelText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
