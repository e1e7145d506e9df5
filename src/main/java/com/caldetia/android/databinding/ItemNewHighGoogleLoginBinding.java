package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the two child views of a login row; fields are final and set only here.
 */
public final class ItemNewHighGoogleLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View dividerView;

  /**
   * dividerView comes first and rootView last, the reverse of field order.
   */
  public ItemNewHighGoogleLoginBinding(@NonNull View dividerView,
      @NonNull LinearLayout buttonContainer, @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
