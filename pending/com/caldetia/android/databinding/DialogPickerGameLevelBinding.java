package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

/**
 * Holds the root, an image, two text views and a wheel picker of one inflated level picker dialog
 * view.
 */
public final class DialogPickerGameLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final WheelView wheelView;

  /**
   * Stores the views as given; the two text views share a type, so their order must match the
   * callers.
   */
  public DialogPickerGameLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.wheelView = wheelView;
  }

  /**
   * The root is the linear layout, not the wheel picker.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
