/*
 * Pairs a RelativeLayout root with one inner RelativeLayout; there is no inflate or bind, so both
 * views must be supplied to the constructor, and getRoot returns the outer one.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogMiniChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  public DialogMiniChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
