/*
 * Injects a Hilt_LotteryNewActivity the first time its context becomes available, using its
 * generated component as a LotteryNewActivityInjector.
 */
package com.caldetia.android.ui.lottery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LotteryNewActivityContextListener implements OnContextAvailableListener {

    public final Hilt_LotteryNewActivity activity;

    public LotteryNewActivityContextListener(Hilt_LotteryNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LotteryNewActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject, so later context callbacks leave the activity
            // injected only once.
            activity.injected = true;
            ((LotteryNewActivityInjector) activity.generatedComponent()).inject((LotteryNewActivity) activity);
        }
    }

}
