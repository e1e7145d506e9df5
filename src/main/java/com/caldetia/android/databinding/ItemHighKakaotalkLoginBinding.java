package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} class for item_high_kakaotalk_login.xml.
 */
public final class ItemHighKakaotalkLoginBinding implements ViewBinding {
  /**
   * Root of item_high_kakaotalk_login. The clickable content is held in buttonLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * Only stores the supplied views. Both must come from an inflated item_high_kakaotalk_login
   * layout.
   */
  public ItemHighKakaotalkLoginBinding(@NonNull RelativeLayout rootView,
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
