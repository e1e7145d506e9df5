package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the account-deleted screen. contentLayout is typed as a plain View, so
 * layout-specific methods need a cast.
 */
public final class ActivityAccountDeletedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final Toolbar toolbarAccountDeleted;

  /**
   * toolbarAccountDeleted comes before contentLayout here, the reverse of the field order.
   */
  public ActivityAccountDeletedBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbarAccountDeleted, @NonNull View contentLayout) {
    this.rootView = rootView;
    this.toolbarAccountDeleted = toolbarAccountDeleted;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
