/*
 * Runs member injection for a Hilt_ArchiveActivity once its context becomes available. It does
 * this by fetching the activity's generated component and calling its inject method.
 */
package com.caldetia.android.ui.messageCenter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ArchiveActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ArchiveActivity activity;

    public ArchiveActivityContextListener(Hilt_ArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ArchiveActivity activity = this.activity;
        // The injected flag makes injection run once even if this listener fires again. It is set
        // before inject is called, so a re-entrant call skips the block.
        if (!activity.injected) {
            activity.injected = true;
            ArchiveActivityInjector injector = (ArchiveActivityInjector) activity.generatedComponent();
            ArchiveActivity archiveActivity = (ArchiveActivity) activity;
            injector.inject();
        }

    }
}
