package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the follow-enter-room tip layout, whose root is a ConstraintLayout.
 */
public final class LayoutFollowEnterRoomTipBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Both views are stored as given; the root passed here is what getRoot returns.
   */
  public LayoutFollowEnterRoomTipBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView tipIcon) {
    this.root = root;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
