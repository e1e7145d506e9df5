/*
 * Runs the one-time injection for a Hilt_UserServiceActivity when its context becomes available,
 * using the activity's own component and injected flag.
 */
package com.caldetia.android.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UserServiceContextListener implements OnContextAvailableListener {
    public final Hilt_UserServiceActivity activity;

    public UserServiceContextListener(Hilt_UserServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_UserServiceActivity activity = this.activity;
        // The flag is set before inject is called, so a repeated context callback skips injection
        // even if the first call is still running.
        if (!activity.injected) {
            activity.injected = true;
            UserServiceComponent component = (UserServiceComponent) activity.generatedComponent();
            UserServiceActivity userServiceActivity = (UserServiceActivity) activity;
            component.inject();
        }
    }
}
