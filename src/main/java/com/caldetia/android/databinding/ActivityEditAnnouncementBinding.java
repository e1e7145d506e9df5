package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for editing an announcement: a text input, a title, a count text, a divider and a
 * toolbar.
 */
public final class ActivityEditAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * This constructor takes divider first and rootView third, not the declared field order. A
   * caller that passes the root first still compiles and puts the root into divider.
   */
  public ActivityEditAnnouncementBinding(@NonNull View divider,
      @NonNull EditText contentEditText, @NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView countText, @NonNull Toolbar toolbar) {
    // Assignments are by name, so the fields are correct as long as callers follow the signature
    // above.
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Returns the LinearLayout that was passed as the third argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
