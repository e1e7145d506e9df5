package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Holds a title and an empty-state view under a LinearLayout root.
 */
public final class HeaderRecommendNewUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the three views it is given in the order root, emptyView, titleText.
   */
  public HeaderRecommendNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
