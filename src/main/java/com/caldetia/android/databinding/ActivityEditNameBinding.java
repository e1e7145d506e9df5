package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the edit-name screen. Besides input, label and hint, it carries a separate
 * counter TextView, so text length display lives outside the EditText itself.
 */
public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView counterView;

  /**
   * Parameter order differs from field order: divider comes first and rootView third. Positional
   * callers must follow this signature, since swapping two same-typed TextViews compiles silently.
   */
  public ActivityEditNameBinding(@NonNull View divider, @NonNull EditText nameInput,
      @NonNull LinearLayout rootView, @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull TextView counterView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.labelView = labelView;
    this.hintView = hintView;
    this.divider = divider;
    this.toolbar = toolbar;
    this.counterView = counterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
