/*
 * Abstract data-binding class for view_score_performance_title that exposes a bindable
 * UserScoreWrapper and no child view fields. inflate builds the layout detached, optionally adds
 * it to root, and calls bind, which does no lookup of its own and returns a
 * ViewScorePerformanceTitleBindingImpl that supplies setUserScore.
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
import com.caldetia.android.data.model.UserScoreWrapper;

public abstract class ViewScorePerformanceTitleBinding extends ViewDataBinding {

  /**
   * Being assigned in a static block rather than at declaration, this is not a compile-time
   * constant, so it cannot be used as a switch case label and is read at run time.
   */
  public final static int NO_CLICK_ID;

  @Bindable
  public UserScoreWrapper mUserScore;

  static {
    NO_CLICK_ID = 0;
  }

  public ViewScorePerformanceTitleBinding(Object _bindingComponent, View _root) {
    // The last argument tells ViewDataBinding how many observable local fields to track; 0 means
    // none.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setUserScore(@Nullable UserScoreWrapper userScore);

  @Nullable
  public UserScoreWrapper getUserScore() {
    return mUserScore;
  }

  @NonNull
  public static ViewScorePerformanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScorePerformanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies LayoutParams only; attachment is done by addView, which throws
    // NullPointerException if attachToRoot is true and root is null.
    View view = inflater.inflate(R.layout.view_score_performance_title, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewScorePerformanceTitleBinding bind(@NonNull View view) {
    return new ViewScorePerformanceTitleBindingImpl(view, null);
  }
}
