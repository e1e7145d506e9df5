package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds a preview layout in which a PhotoView sits inside contentLayout, together with a backdrop,
 * three mask views and a close button.
 */
public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backdropView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View maskView1;

  @NonNull
  public final View maskView2;

  @NonNull
  public final View maskView3;

  /**
   * rootView and contentLayout are both ConstraintLayouts, so passing them in the wrong order
   * still compiles but swaps their roles.
   */
  public ActivityPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backdropView, @NonNull ConstraintLayout contentLayout,
      @NonNull PhotoView photoView, @NonNull ImageView closeButton, @NonNull View maskView1,
      @NonNull View maskView2, @NonNull View maskView3) {
    this.rootView = rootView;
    this.backdropView = backdropView;
    this.contentLayout = contentLayout;
    this.photoView = photoView;
    this.closeButton = closeButton;
    this.maskView1 = maskView1;
    this.maskView2 = maskView2;
    this.maskView3 = maskView3;
  }

  /**
   * Returns rootView, the outer ConstraintLayout, and never contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
