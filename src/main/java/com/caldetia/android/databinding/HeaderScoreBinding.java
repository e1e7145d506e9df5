/*
 * Declares the data-binding class for the header_score layout: four score views as final fields
 * plus two bindable model variables. The abstract setters are implemented by
 * HeaderScoreBindingImpl, which bind always creates. Callers set a ScoreAssignment and a
 * UserScoreWrapper, and the generated bindings pass them into the views.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.ScoreAssignment;
import com.caldetia.android.data.model.UserScoreWrapper;
import com.caldetia.android.ui.score.view.ScoreAssignmentView;
import com.caldetia.android.ui.score.view.ScoreBannerView;
import com.caldetia.android.ui.score.view.ScoreLevelView;
import com.caldetia.android.ui.score.view.ScoreTopView;

/**
 * <b>头部项</b>
 */
public abstract class HeaderScoreBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ScoreAssignmentView scoreAssignmentView;

  @NonNull
  public final ScoreBannerView scoreBannerView;

  @NonNull
  public final ScoreLevelView scoreLevelView;

  @NonNull
  public final ScoreTopView scoreTopView;

  /**
   * Written by setScoreAssignment in the implementation and read back by the getter. It may be
   * null, and a null value is passed on to the assignment view as it is.
   */
  @Bindable
  public ScoreAssignment mScoreAssignment;

  @Bindable
  public UserScoreWrapper mUserScoreWrapper;

  public HeaderScoreBinding(Object _bindingComponent, View _root,
      ScoreAssignmentView scoreAssignmentView, ScoreBannerView scoreBannerView,
      ScoreLevelView scoreLevelView, ScoreTopView scoreTopView) {
    // The final 0 tells ViewDataBinding that this layout observes no observable fields, which is
    // why the implementation's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.scoreAssignmentView = scoreAssignmentView;
    this.scoreBannerView = scoreBannerView;
    this.scoreLevelView = scoreLevelView;
    this.scoreTopView = scoreTopView;
  }

  public abstract void setScoreAssignment(@Nullable ScoreAssignment scoreAssignment);

  public abstract void setUserScoreWrapper(@Nullable UserScoreWrapper userScoreWrapper);

  @Nullable
  public ScoreAssignment getScoreAssignment() {
    return mScoreAssignment;
  }

  @Nullable
  public UserScoreWrapper getUserScoreWrapper() {
    return mUserScoreWrapper;
  }

  @NonNull
  public static HeaderScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false and the view is added separately, so root must be non-null
    // whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.header_score, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HeaderScoreBinding bind(@NonNull View view) {
    // Every call creates a new HeaderScoreBindingImpl, whose constructor immediately schedules a
    // full rebind of the views.
    return new HeaderScoreBindingImpl(view, null);
  }
}
