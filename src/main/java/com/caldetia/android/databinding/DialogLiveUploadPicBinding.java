package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and two text views of one inflated dialog view; the references are final and
 * fixed once built.
 */
public final class DialogLiveUploadPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores the views as given, without checking them.
   */
  public DialogLiveUploadPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * The root is the layout stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
