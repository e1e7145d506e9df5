package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Binds the first recharge view: a close icon, a PAGView held in the field named svga, and a
 * button text.
 */
public final class ViewFirstRechargeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PAGView svga;

  @NonNull
  public final TextView tvBtn;

  /**
   * Every view passed in is stored; the root is a plain View, not a layout class.
   */
  public ViewFirstRechargeBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull PAGView svga, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svga = svga;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
