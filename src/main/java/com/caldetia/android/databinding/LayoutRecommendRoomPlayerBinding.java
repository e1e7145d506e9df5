package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the recommend room player layout, keeping only the root and the player view.
 */
public final class LayoutRecommendRoomPlayerBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final View playerView;

  /**
   * The background image and the recycler view are accepted, but no field stores them.
   */
  public LayoutRecommendRoomPlayerBinding(@NonNull View rootView, @NonNull ImageView playerViewBg,
      @NonNull RecyclerView recyclerView, @NonNull View playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
