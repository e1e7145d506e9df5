package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the row's root layout and its divider for a login option row.
 */
public final class ItemNewLowFacebookLoginBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * All arguments are required non-null; only the root and divider are kept as fields.
   */
  public ItemNewLowFacebookLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
