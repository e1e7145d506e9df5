package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleProgressView;

/**
 * Binding for the score assignment progress: a circular progress view with an icon.
 */
public final class ViewScoreAssignmentProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircleProgressView progressView;

  /**
   * progressView comes before iconImage in the arguments, while the fields declare them the other
   * way round.
   */
  public ViewScoreAssignmentProgressBinding(@NonNull View rootView,
      @NonNull CircleProgressView progressView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
