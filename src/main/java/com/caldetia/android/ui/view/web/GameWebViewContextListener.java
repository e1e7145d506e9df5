/*
 * Calls the activity's inject method whenever the context-available callback fires, so injection
 * waits until the activity has a context.
 */
package com.caldetia.android.ui.view.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GameWebViewContextListener implements OnContextAvailableListener {
  /**
   * The activity is held for this listener's lifetime and is the only object the callback touches.
   */
  public final Hilt_GameWebViewActivity activity;

  public GameWebViewContextListener(Hilt_GameWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
