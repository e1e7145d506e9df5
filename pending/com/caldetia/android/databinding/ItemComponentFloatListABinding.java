package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for a float list A item, with a background image, a rounded image and a title.
 */
public final class ItemComponentFloatListABinding implements ViewBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The root is stored as given and returned by getRoot. The other three views are its children.
   */
  public ItemComponentFloatListABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RoundedImageView roundImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.roundImage = roundImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
