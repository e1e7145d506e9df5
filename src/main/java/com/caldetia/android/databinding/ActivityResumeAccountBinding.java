package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a screen with a toolbar and three text views for the title, the description and the
 * action.
 */
public final class ActivityResumeAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionText;

  /**
   * All three text views share the TextView type, so the order of the arguments decides which text
   * ends up in which view.
   */
  public ActivityResumeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull Toolbar toolbar,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
