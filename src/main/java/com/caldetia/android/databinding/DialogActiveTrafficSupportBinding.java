package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding a LinearLayout root and two images; it has no inflate or bind method.
 */
public final class DialogActiveTrafficSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView supportImage;

  @NonNull
  public final ImageView trafficImage;

  public DialogActiveTrafficSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportImage, @NonNull ImageView trafficImage) {
    this.rootView = rootView;
    this.supportImage = supportImage;
    this.trafficImage = trafficImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
