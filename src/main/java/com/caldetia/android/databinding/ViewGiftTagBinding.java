package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Gift tag binding: a shaped tag image, a label icon and a name text.
 */
public final class ViewGiftTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView ivTag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given; ivTag must be a ShapeableImageView, while ivLabel can be any
   * ImageView.
   */
  public ViewGiftTagBinding(@NonNull View rootView, @NonNull ShapeableImageView ivTag,
      @NonNull ImageView ivLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivLabel = ivLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
