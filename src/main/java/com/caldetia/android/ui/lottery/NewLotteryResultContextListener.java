/*
 * On the first context-available callback for a Hilt_NewLotteryResultActivity, casts its generated
 * component to NewLotteryResultInjector and calls inject.
 */
package com.caldetia.android.ui.lottery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NewLotteryResultContextListener implements OnContextAvailableListener {

    public final Hilt_NewLotteryResultActivity activity;

    public NewLotteryResultContextListener(Hilt_NewLotteryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NewLotteryResultActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject, so repeat callbacks do nothing.
            activity.injected = true;
            NewLotteryResultInjector injector = (NewLotteryResultInjector) activity.generatedComponent();
            NewLotteryResultActivity resultActivity = (NewLotteryResultActivity) activity;
            // The no-argument inject does not receive the activity instance.
            injector.inject();
        }
    }

}
