package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

import org.libpag.PAGView;

/**
 * Holds the views of the player info collect box layout, with a ConstraintLayout at the root.
 */
public final class ViewPlayerInfoCollectBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView titleText;

  /**
   * All four views must be non-null; the binding stores them as given and never looks them up
   * again.
   */
  public ViewPlayerInfoCollectBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull PAGView pagView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.pagView = pagView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
