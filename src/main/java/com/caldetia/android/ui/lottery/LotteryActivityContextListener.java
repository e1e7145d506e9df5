/*
 * Injects a Hilt_LotteryActivity the first time its context becomes available, using its generated
 * component as a LotteryActivityInjector.
 */
package com.caldetia.android.ui.lottery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LotteryActivityContextListener implements OnContextAvailableListener {

  public final Hilt_LotteryActivity activity;

  public LotteryActivityContextListener(Hilt_LotteryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LotteryActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before inject, so repeat callbacks never inject again.
      activity.injected = true;
      ((LotteryActivityInjector) activity.generatedComponent()).inject((LotteryActivity) activity);
    }
  }
}
