package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Binds the avatar banner; of the four avatars passed in, none is kept as a field.
 */
public final class ViewAvatarBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomEmptyView;

  /**
   * Only rootView and bottomEmptyView are stored; the four CircleImageView arguments are accepted
   * and not kept.
   */
  public ViewAvatarBannerBinding(@NonNull View rootView, @NonNull CircleImageView leftAvatar,
      @NonNull CircleImageView rightAvatar, @NonNull CircleImageView topLeftAvatar,
      @NonNull CircleImageView topRightAvatar, @NonNull View bottomEmptyView) {
    this.rootView = rootView;
    this.bottomEmptyView = bottomEmptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
