package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the room-welcome screen, with a LinearLayout root.
 */
public final class ActivitySetRoomWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeText;

  /**
   * The root is the third parameter, not the first, and the four TextView/View arguments share
   * types. A swapped position compiles without error.
   */
  public ActivitySetRoomWelcomeBinding(@NonNull View divider, @NonNull EditText nameInput,
      @NonNull LinearLayout rootView, @NonNull TextView labelText, @NonNull TextView titleText,
      @NonNull TextView welcomeText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelText = labelText;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
