package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} class for item_home_selected_skill.xml.
 */
public final class ItemHomeSelectedSkillBinding implements ViewBinding {
  /**
   * Root of item_home_selected_skill. It holds a single skill image.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView skillImage;

  public ItemHomeSelectedSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView skillImage) {
    this.rootView = rootView;
    this.skillImage = skillImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
