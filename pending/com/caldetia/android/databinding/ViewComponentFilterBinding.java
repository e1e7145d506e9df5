package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView;

/**
 * Binding for a component that holds only a skill filter view under its root.
 */
public final class ViewComponentFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SkillFilterView filterView;

  public ViewComponentFilterBinding(@NonNull View rootView, @NonNull SkillFilterView filterView) {
    this.rootView = rootView;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
