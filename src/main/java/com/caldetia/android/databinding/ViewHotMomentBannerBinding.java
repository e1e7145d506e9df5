package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * Root and firstImage share the ImageView type, so the compiler cannot catch a mix-up between
 * them.
 */
public final class ViewHotMomentBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView hotMomentImage;

  public ViewHotMomentBannerBinding(@NonNull ImageView rootView, @NonNull ImageView firstImage,
      @NonNull ImageView hotMomentImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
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
    View root = inflater.inflate(R.layout.view_hot_moment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotMomentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotMomentImage;
      ImageView hotMomentImage = ViewBindings.findChildViewById(rootView, id);
      if (hotMomentImage == null) {
        break missingId;
      }

      return new ViewHotMomentBannerBinding((ImageView) rootView, (ImageView) rootView,
          hotMomentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
