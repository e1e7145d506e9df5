/*
 * Inflates or wraps view_hot_moment_banner, whose root is a single ImageView. Both inflate
 * overloads end in bind, which performs no child lookups and only casts the given view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.R;

/**
 * The root ImageView is also hotMomentImage, the banner's only view.
 */
public final class ViewHotMomentBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView hotMomentImage;

  public ViewHotMomentBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView hotMomentImage) {
    this.rootView = rootView;
    this.hotMomentImage = hotMomentImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotMomentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotMomentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_hot_moment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotMomentBannerBinding bind(@NonNull View rootView) {
    // Since there is no id lookup to fail, the only up-front check is this explicit null test,
    // which raises NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView. The same reference is passed to
    // the constructor for both parameters.
    ImageView hotMomentImage = (ImageView) rootView;

    return new ViewHotMomentBannerBinding((ImageView) rootView, hotMomentImage);
  }
}
