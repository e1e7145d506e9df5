package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * This binding holds the root LinearLayout, one TextView and one Toolbar. Each parameter has a
 * distinct type, so misordered arguments fail to compile.
 */
public final class ActivityInitiateVoidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityInitiateVoidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This returns the LinearLayout passed first to the constructor.
    return rootView;
  }
}
