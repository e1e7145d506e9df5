/*
 * Runs the one-time injection of the visitors activity when its context becomes available, by
 * casting the generated component to VisitorsInjector and calling inject.
 */
package com.caldetia.android.ui.visitors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VisitorsContextListener implements OnContextAvailableListener {
    public final Hilt_VisitorsActivity activity;

    public VisitorsContextListener(Hilt_VisitorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_VisitorsActivity hiltActivity = this.activity;
        // Inject only once, on the first available context.
        if (!hiltActivity.injected) {
            // The flag is set before inject runs, so a repeated or re-entrant callback finds it
            // true and skips.
            hiltActivity.injected = true;
            VisitorsInjector injector = (VisitorsInjector) hiltActivity.generatedComponent();
            VisitorsActivity visitorsActivity = (VisitorsActivity) hiltActivity;
            injector.inject();
        }
    }
}
