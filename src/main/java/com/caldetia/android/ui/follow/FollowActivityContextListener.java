/*
 * Runs member injection for a Hilt_FollowActivity once its context becomes available. The
 * activity's injected flag is checked and then set before injecting, so repeated callbacks inject
 * only once. The component comes from the activity's generatedComponent and is cast to
 * FollowActivityInjector.
 */
package com.caldetia.android.ui.follow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FollowActivityContextListener implements OnContextAvailableListener {
  public final Hilt_FollowActivity activity;

  public FollowActivityContextListener(Hilt_FollowActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FollowActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      FollowActivityInjector injector = (FollowActivityInjector) activity.generatedComponent();
      // The injector takes no argument; the cast only checks the activity's type.
      FollowActivity followActivity = (FollowActivity) activity;
      injector.injectFollowActivity();
    }
  }
}
