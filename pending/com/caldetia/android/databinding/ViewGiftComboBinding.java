package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Combo binding: two text views plus two PAG animation views named for number digits.
 */
public final class ViewGiftComboBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView icCombo;

  @NonNull
  public final TextView icDebris;

  @NonNull
  public final PAGView icNum1;

  @NonNull
  public final PAGView icNum2;

  /**
   * icNum1 and icNum2 share a type, so their order is not checked by the compiler.
   */
  public ViewGiftComboBinding(@NonNull LinearLayout rootView, @NonNull TextView icCombo,
      @NonNull TextView icDebris, @NonNull PAGView icNum1, @NonNull PAGView icNum2) {
    this.rootView = rootView;
    this.icCombo = icCombo;
    this.icDebris = icDebris;
    this.icNum1 = icNum1;
    this.icNum2 = icNum2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
