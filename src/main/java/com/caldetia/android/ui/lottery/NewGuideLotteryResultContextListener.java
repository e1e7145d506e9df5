/*
 * On the first context-available callback for a Hilt_NewGuideLotteryResultActivity, casts its
 * generated component to NewGuideLotteryResultInjector and calls inject.
 */
package com.caldetia.android.ui.lottery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NewGuideLotteryResultContextListener implements OnContextAvailableListener {

    public final Hilt_NewGuideLotteryResultActivity activity;

    public NewGuideLotteryResultContextListener(Hilt_NewGuideLotteryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NewGuideLotteryResultActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject, so repeat callbacks do nothing.
            activity.injected = true;
            NewGuideLotteryResultInjector injector = (NewGuideLotteryResultInjector) activity.generatedComponent();
            NewGuideLotteryResultActivity resultActivity = (NewGuideLotteryResultActivity) activity;
            // Calls the no-argument inject, so the activity itself is not handed to the component.
            injector.inject();
        }
    }

}
