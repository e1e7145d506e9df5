package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Binding for one nameplate item, whose only named child is the avatar border.
 */
public final class ViewPlayerNameplateItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  /**
   * The root is typed as a plain View, so callers get no layout-specific methods from it.
   */
  public ViewPlayerNameplateItemBinding(@NonNull View rootView,
      @NonNull AvatarBorderView avatarBorder) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
