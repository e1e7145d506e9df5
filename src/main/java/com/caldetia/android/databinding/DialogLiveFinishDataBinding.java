package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, a plain view and three text views of one inflated dialog view; the references
 * are final.
 */
public final class DialogLiveFinishDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The plain view is typed only as View, so callers get no widget-specific methods on it.
   */
  public DialogLiveFinishDataBinding(@NonNull LinearLayout rootView, @NonNull View view,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.view = view;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * The root is the linear layout passed in first.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
