package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of the global noble notification layout; every field is set once in the
 * constructor and never reassigned.
 */
public final class ViewGlobalNobleNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are stored as given, so callers must pass the views in this parameter order.
   */
  public ViewGlobalNobleNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
