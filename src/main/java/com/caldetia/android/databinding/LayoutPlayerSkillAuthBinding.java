package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the skill auth layout, with the text view and the root stored separately.
 */
public final class LayoutPlayerSkillAuthBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView skillAuthText;

  /**
   * The text view comes before the root in this argument list, unlike the other bindings.
   */
  public LayoutPlayerSkillAuthBinding(@NonNull TextView skillAuthText, @NonNull View rootView) {
    this.rootView = rootView;
    this.skillAuthText = skillAuthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
