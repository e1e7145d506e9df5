/*
 * Context-available callback that performs the one-time Hilt injection for the moment detail
 * activity. It casts the activity's generated component to the injector interface and passes the
 * activity to it.
 */
package com.caldetia.android.ui.moment.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MomentDetailInjectListener implements OnContextAvailableListener {
    public final Hilt_MomentDetailActivity activity;

    public MomentDetailInjectListener(Hilt_MomentDetailActivity hilt_momentDetailActivity) {
        this.activity = hilt_momentDetailActivity;
    }

    // Injects the activity only once, when its context first becomes available
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback skips injection
            // even if this one fails.
            activity.injected = true;
            MomentDetailActivityInjector injector = ((MomentDetailActivityInjector) activity.generatedComponent());
            injector.injectMomentDetailActivity((MomentDetailActivity) activity);
        }
    }
}
