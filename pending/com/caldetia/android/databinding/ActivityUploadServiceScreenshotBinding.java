package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the screenshot upload screen, with a RelativeLayout root.
 */
public final class ActivityUploadServiceScreenshotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final RoundedImageView previewImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order (add, list, content, count, preview, toolbar, hint, submit) differs from field
   * order. The three TextViews can be swapped without any compile error.
   */
  public ActivityUploadServiceScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImage, @NonNull RecyclerView picsRecyclerView,
      @NonNull LinearLayout contentLayout, @NonNull TextView countText,
      @NonNull RoundedImageView previewImage, @NonNull Toolbar toolbar,
      @NonNull TextView hintText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.picsRecyclerView = picsRecyclerView;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.previewImage = previewImage;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
