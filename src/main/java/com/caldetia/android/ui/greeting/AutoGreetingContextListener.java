/*
 * Injects a Hilt_AutoGreetingActivity once its context becomes available, passing the instance
 * cast to AutoGreetingActivity. The injected flag is set before injecting, so later callbacks do
 * nothing.
 */
package com.caldetia.android.ui.greeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AutoGreetingContextListener implements OnContextAvailableListener {
  public final Hilt_AutoGreetingActivity activity;

  public AutoGreetingContextListener(Hilt_AutoGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AutoGreetingActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AutoGreetingActivityInjector) activity.generatedComponent()).injectAutoGreetingActivity((AutoGreetingActivity) activity);
    }
  }
}
