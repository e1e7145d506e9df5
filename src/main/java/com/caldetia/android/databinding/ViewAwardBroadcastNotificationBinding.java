package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the award broadcast notification: a FrameLayout root with a content text and a second text
 * view.
 */
public final class ViewAwardBroadcastNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeamword;

  /**
   * All three views are stored in the same order as the parameters.
   */
  public ViewAwardBroadcastNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTeamword) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTeamword = tvTeamword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
