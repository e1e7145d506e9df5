package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept; callers needing the hint text must find it in the root themselves.
 */
public final class ViewHomeSkillFilterGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * hintText is taken but dropped.
   */
  public ViewHomeSkillFilterGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
