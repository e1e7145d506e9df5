/*
 * Wraps a caller-built RelativeLayout root and its tip ImageView in final fields. Nothing here
 * inflates or looks up views, so getRoot returns exactly the root handed to the constructor.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEditSkillVoiceTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tipIcon;

  public DialogEditSkillVoiceTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
