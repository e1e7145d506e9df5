package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the developer test entry screen: a toolbar, two icons and a divider inside a
 * FrameLayout root.
 */
public final class ActivityDeveloperTestEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View divider;

  /**
   * firstIcon and secondIcon share a type, so their order must match the layout.
   */
  public ActivityDeveloperTestEntryBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull View divider) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.divider = divider;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
