package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the closed flash order view: a close text and a reopen notice in a LinearLayout root.
 */
public final class ViewFlashOrderClosedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReopenNotice;

  /**
   * All three views are stored in the same order as the parameters.
   */
  public ViewFlashOrderClosedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvReopenNotice) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvReopenNotice = tvReopenNotice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
