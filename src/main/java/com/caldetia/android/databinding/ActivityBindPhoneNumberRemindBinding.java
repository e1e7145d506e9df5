package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root layout of the bind phone reminder screen and its two text views.
 */
public final class ActivityBindPhoneNumberRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView actionText;

  /**
   * reminderText and actionText are both TextView, so passing them in swapped order compiles but
   * wires each text to the other view.
   */
  public ActivityBindPhoneNumberRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reminderText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.reminderText = reminderText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
