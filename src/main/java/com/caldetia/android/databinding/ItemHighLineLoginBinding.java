package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} class for item_high_line_login.xml.
 */
public final class ItemHighLineLoginBinding implements ViewBinding {
  /**
   * Root of item_high_line_login. The clickable content is held in buttonLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * Only stores the supplied views. Both must come from an inflated item_high_line_login layout.
   */
  public ItemHighLineLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
