package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the chat notice setting root, a divider and two icons.
 */
public final class ActivityChatNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView switchIcon;

  /**
   * firstIcon and switchIcon are both ImageView, so argument order alone decides which field gets
   * which view.
   */
  public ActivityChatNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull View divider, @NonNull ImageView switchIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.divider = divider;
    this.switchIcon = switchIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
