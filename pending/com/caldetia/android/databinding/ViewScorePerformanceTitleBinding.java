package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.data.model.UserScoreWrapper;

/**
 * Data binding base for the performance title; subclasses implement setUserScore to push
 * mUserScore into the views.
 */
public abstract class ViewScorePerformanceTitleBinding extends ViewDataBinding {

  public final static int NO_CLICK_ID;

  @Bindable
  public UserScoreWrapper mUserScore;

  static {
    NO_CLICK_ID = 0;
  }

  public ViewScorePerformanceTitleBinding(Object _bindingComponent, View _root) {
    // The 0 passed on is the local field count, and this class declares no observable fields of
    // its own.
    super(_bindingComponent, _root, 0);
  }

  /**
   * Accepts null, so implementations must handle a missing score.
   */
  public abstract void setUserScore(@Nullable UserScoreWrapper userScore);
}
