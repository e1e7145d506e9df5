/*
 * Abstract data-binding class for view_score_top that exposes a LitaScoreProgress, three
 * TextViews, a LinearLayout and a bindable UserScoreWrapper. inflate builds the layout detached,
 * optionally attaches it to root and calls bind, which does no lookup here and returns a
 * ViewScoreTopBindingImpl, the class that implements setUserScore and receives the child views.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.UserScoreWrapper;
import com.caldetia.android.ui.score.view.LitaScoreProgress;

public abstract class ViewScoreTopBinding extends ViewDataBinding {

  /**
   * Assigned in a static block, so it is not a compile-time constant and is read at run time
   * rather than inlined into callers.
   */
  public final static int NO_CLICK_ID;

  @NonNull
  public final LitaScoreProgress progressView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView rankText;

  @Bindable
  public UserScoreWrapper mUserScore;

  static {
    NO_CLICK_ID = 0;
  }

  public ViewScoreTopBinding(Object _bindingComponent, View _root,
      LitaScoreProgress progressView, TextView scoreText, TextView levelText,
      LinearLayout infoLayout, TextView rankText) {
    // The trailing 0 tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.progressView = progressView;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.infoLayout = infoLayout;
    this.rankText = rankText;
  }

  public abstract void setUserScore(@Nullable UserScoreWrapper userScore);

  @Nullable
  public UserScoreWrapper getUserScore() {
    return mUserScore;
  }

  @NonNull
  public static ViewScoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides LayoutParams only; addView below attaches and throws NullPointerException when
    // attachToRoot is true and root is null.
    View view = inflater.inflate(R.layout.view_score_top, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewScoreTopBinding bind(@NonNull View view) {
    return new ViewScoreTopBindingImpl(view, null);
  }
}
