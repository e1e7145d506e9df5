package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Groups one inflated layout's views; the root is a LinearLayout and topicContainer is a separate
 * LinearLayout field.
 */
public final class ViewSelectMomentTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final LinearLayout topicContainer;

  @NonNull
  public final TextView topicText;

  /**
   * Stores the given views in order; no lookup or null check happens here.
   */
  public ViewSelectMomentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topicIcon, @NonNull LinearLayout topicContainer,
      @NonNull TextView topicText) {
    this.rootView = rootView;
    this.topicIcon = topicIcon;
    this.topicContainer = topicContainer;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
