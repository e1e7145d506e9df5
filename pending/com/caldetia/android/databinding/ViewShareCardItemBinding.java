package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one inflated layout with a LinearLayout root, a RelativeLayout content area, two texts and
 * a RoundedImageView.
 */
public final class ViewShareCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardContent;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final RoundedImageView cardImage;

  /**
   * Stores the five views as given; each is expected to be non-null.
   */
  public ViewShareCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardContent, @NonNull TextView cardTitle,
      @NonNull TextView cardSubtitle, @NonNull RoundedImageView cardImage) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
