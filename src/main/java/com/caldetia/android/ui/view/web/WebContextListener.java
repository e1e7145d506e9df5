/*
 * Calls the activity's inject method each time the context-available callback fires, so injection
 * waits until the activity has a context.
 */
package com.caldetia.android.ui.view.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebContextListener implements OnContextAvailableListener {
  public final Hilt_WebActivity activity;

  public WebContextListener(Hilt_WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
