package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the not-interested guide; only the root layout is kept as a field.
 */
public final class LayoutPlayerNotInterestGuideBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The two guide TextViews are accepted, but no field receives them.
   */
  public LayoutPlayerNotInterestGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView guideFirstText, @NonNull TextView guideSecondText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
