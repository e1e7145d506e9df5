package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one album item: a rounded image with a tip text on top of a FrameLayout root.
 */
public final class ViewAlbumItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView fivAlbumImg;

  @NonNull
  public final TextView fivAlbumTvTip;

  /**
   * Both child views are stored along with the root, in the same order as declared.
   */
  public ViewAlbumItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView fivAlbumImg, @NonNull TextView fivAlbumTvTip) {
    this.rootView = rootView;
    this.fivAlbumImg = fivAlbumImg;
    this.fivAlbumTvTip = fivAlbumTvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
