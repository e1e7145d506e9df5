/*
 * Context-available callback that runs the one-time Hilt injection for the notifications activity.
 * It casts the activity's component to the injector interface and calls its injection method,
 * which receives no activity reference.
 */
package com.caldetia.android.ui.moment.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NotificationsInjectListener implements OnContextAvailableListener {
    public final Hilt_NotificationsActivity activity;

    public NotificationsInjectListener(Hilt_NotificationsActivity hilt_notificationsActivity) {
        this.activity = hilt_notificationsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the injector runs, so only the first context callback reaches it.
        if (!activity.injected) {
            activity.injected = true;
            NotificationsActivityInjector injector = ((NotificationsActivityInjector) activity.generatedComponent());
            // The cast still checks that this is a NotificationsActivity
            NotificationsActivity notificationsActivity = (NotificationsActivity) activity;
            injector.injectNotificationsActivity();
        }
    }
}
