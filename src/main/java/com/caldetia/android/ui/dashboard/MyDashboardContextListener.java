/*
 * Runs Hilt member injection for the dashboard activity once its context is available, casting the
 * component to MyDashboardEntryPoint and passing the activity in.
 */
package com.caldetia.android.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyDashboardContextListener implements OnContextAvailableListener {

  public final Hilt_MyDashboardActivity activity;

  public MyDashboardContextListener(Hilt_MyDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MyDashboardActivity activity = this.activity;
    // The flag is set before injecting, so repeat context callbacks skip injection, even after a
    // failed attempt.
    if (!activity.injected) {
      activity.injected = true;
      ((MyDashboardEntryPoint) activity.generatedComponent()).inject((MyDashboardActivity) activity);
    }
  }
}
