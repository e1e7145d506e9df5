package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the appeal dialog; divider is a plain View and comes first in the constructor.
 */
public final class DialogAppealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appealText;

  @NonNull
  public final View divider;

  public DialogAppealBinding(@NonNull View divider, @NonNull LinearLayout rootView,
      @NonNull TextView appealText) {
    this.rootView = rootView;
    this.appealText = appealText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
