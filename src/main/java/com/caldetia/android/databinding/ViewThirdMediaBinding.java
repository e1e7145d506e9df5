package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one ImageView under a plain View root.
 */
public final class ViewThirdMediaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView mediaImage;

  /**
   * Stores both views as given.
   */
  public ViewThirdMediaBinding(@NonNull View rootView, @NonNull ImageView mediaImage) {
    this.rootView = rootView;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
