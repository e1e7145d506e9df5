/*
 * Groups the views of a RelativeLayout-rooted dialog: an ImageView and two TextViews. It has no
 * inflate or bind, so whoever creates it must already hold all four views; getRoot returns the
 * RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogKtvRulesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Takes imageView before rootView, so the argument order differs from the field order.
   */
  public DialogKtvRulesBinding(@NonNull ImageView imageView, @NonNull RelativeLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
