package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the dashboard progress views; the root and contentScroll are both HorizontalScrollViews
 * and are kept as separate fields.
 */
public final class ViewRoomDashboardProgressBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView contentScroll;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * contentScroll is the last argument, while rootView is the first. Both have the same type, so
   * passing them in the wrong order compiles but scrolls the wrong view. The two dividers are
   * plain Views and carry the same risk.
   */
  public ViewRoomDashboardProgressBinding(@NonNull HorizontalScrollView rootView,
      @NonNull View firstDivider, @NonNull ImageView iconImage,
      @NonNull LinearLayout itemsLayout, @NonNull TextView titleText,
      @NonNull LinearLayout stepsLayout, @NonNull View secondDivider,
      @NonNull FrameLayout progressFrame, @NonNull HorizontalScrollView contentScroll) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.iconImage = iconImage;
    this.itemsLayout = itemsLayout;
    this.titleText = titleText;
    this.stepsLayout = stepsLayout;
    this.secondDivider = secondDivider;
    this.progressFrame = progressFrame;
    this.contentScroll = contentScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
