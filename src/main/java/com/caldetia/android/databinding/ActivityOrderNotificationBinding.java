package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated lookups by id.
 */
public final class ActivityOrderNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView contentIcon;

  /**
   * Every view must come from the same inflated hierarchy, with rootView as its top; the fields
   * are final and are never reassigned after this.
   */
  public ActivityOrderNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView headerIcon, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull TextView subtitleText, @NonNull RelativeLayout contentContainer,
      @NonNull ImageView contentIcon) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerContainer = headerContainer;
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.contentIcon = contentIcon;
  }

  /**
   * Returns the LinearLayout passed in as rootView, which is the view the host attaches to the
   * screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
