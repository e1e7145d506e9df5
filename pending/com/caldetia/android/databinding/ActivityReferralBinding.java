package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;

/**
 * Binds a toolbar screen that also holds an EmptyView and a divider.
 */
public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored as given, with no visibility state set for emptyView.
   */
  public ActivityReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull Toolbar toolbar, @NonNull View divider) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
