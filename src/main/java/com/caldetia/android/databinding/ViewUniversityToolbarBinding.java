package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a toolbar title under a plain View root; the icon taken by the constructor is not stored.
 */
public final class ViewUniversityToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * toolbarIcon is accepted but dropped; only rootView and toolbarTitle are kept.
   */
  public ViewUniversityToolbarBinding(@NonNull View rootView, @NonNull ImageView toolbarIcon,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
