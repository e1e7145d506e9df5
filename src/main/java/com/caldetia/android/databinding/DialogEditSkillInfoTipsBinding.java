/*
 * Holds a RelativeLayout root and an ImageView tip icon, both supplied by the caller through the
 * constructor. With no inflate or bind, getRoot simply returns whatever root was passed in.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEditSkillInfoTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tipIcon;

  public DialogEditSkillInfoTipsBinding(@NonNull RelativeLayout rootView,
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
