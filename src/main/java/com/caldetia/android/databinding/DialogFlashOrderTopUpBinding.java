package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the flash order top up dialog, which offers two options.
 */
public final class DialogFlashOrderTopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final TextView secondOptionText;

  /**
   * secondOptionLayout comes second, ahead of both texts. The two option TextViews follow in
   * first, second order, and swapping them still compiles.
   */
  public DialogFlashOrderTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout secondOptionLayout, @NonNull TextView firstOptionText,
      @NonNull TextView secondOptionText) {
    this.rootView = rootView;
    this.firstOptionText = firstOptionText;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionText = secondOptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
