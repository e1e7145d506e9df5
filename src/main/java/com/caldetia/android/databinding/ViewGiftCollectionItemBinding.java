package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item binding for the gift collection list: a count, an image and a label in a LinearLayout.
 */
public final class ViewGiftCollectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The image comes first, before rootView, unlike the other bindings, so watch the order when
   * calling positionally.
   */
  public ViewGiftCollectionItemBinding(@NonNull ImageView image, @NonNull LinearLayout rootView,
      @NonNull TextView num, @NonNull TextView text) {
    this.rootView = rootView;
    this.num = num;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
