package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the edit-intro screen, all non-null and fixed at construction. The
 * LinearLayout root is what getRoot returns, so callers attach that view, not any child, as the
 * screen content.
 */
public final class ActivityEditIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored as given with no checks. Callers must pass views from one inflated layout
   * so the fields stay consistent with each other.
   */
  public ActivityEditIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View divider,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
