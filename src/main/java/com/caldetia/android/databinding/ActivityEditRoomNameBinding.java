package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the room-name editor. All six fields are non-null and final, set once by the
 * constructor.
 */
public final class ActivityEditRoomNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  /**
   * As in the name editor, divider is the first parameter and rootView the third; labelView and
   * hintView share a type, so their order must be kept.
   */
  public ActivityEditRoomNameBinding(@NonNull View divider, @NonNull EditText nameInput,
      @NonNull LinearLayout rootView, @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.divider = divider;
    this.toolbar = toolbar;
    this.labelView = labelView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
