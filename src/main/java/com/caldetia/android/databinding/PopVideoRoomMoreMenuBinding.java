package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout of the menu; getRoot returns it.
 */
public final class PopVideoRoomMoreMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Of the views passed in, only rootView is kept in a field; icons, texts and the inner layout
   * are not.
   */
  public PopVideoRoomMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlockSelectedIcon, @NonNull ImageView ivEnveIcon,
      @NonNull ImageView ivMuteSelectedIcon, @NonNull LinearLayout llBlockPop,
      @NonNull TextView tvBlockContent, @NonNull TextView tvEnveBlock,
      @NonNull TextView tvMuteContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
