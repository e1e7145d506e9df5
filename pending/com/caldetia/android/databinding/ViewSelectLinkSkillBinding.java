package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.skill.LinkedSkillView;

/**
 * Holds the views of one inflated layout; the root is a FrameLayout and every child reference is
 * final and set once in the constructor.
 */
public final class ViewSelectLinkSkillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final LinkedSkillView linkedSkillView;

  @NonNull
  public final LinearLayout linkedSkillContainer;

  /**
   * Takes already-found views and only stores them, so callers must look them up under the
   * matching ids first.
   */
  public ViewSelectLinkSkillBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linkContainer, @NonNull ImageView skillIcon,
      @NonNull LinkedSkillView linkedSkillView, @NonNull LinearLayout linkedSkillContainer) {
    this.rootView = rootView;
    this.linkContainer = linkContainer;
    this.skillIcon = skillIcon;
    this.linkedSkillView = linkedSkillView;
    this.linkedSkillContainer = linkedSkillContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
