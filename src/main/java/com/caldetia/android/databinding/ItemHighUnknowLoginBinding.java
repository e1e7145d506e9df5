package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} class for item_high_unknow_login.xml.
 */
public final class ItemHighUnknowLoginBinding implements ViewBinding {
  /**
   * This layout exposes only its root view. There are no other named children.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ItemHighUnknowLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
