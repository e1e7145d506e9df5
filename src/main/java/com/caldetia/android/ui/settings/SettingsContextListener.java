/*
 * Injects a settings activity once, when its Context becomes available, by casting the activity's
 * component to the injector interface.
 */
package com.caldetia.android.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsContextListener implements OnContextAvailableListener {

    public final Hilt_SettingsActivity activity;

    public SettingsContextListener(Hilt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag first keeps a repeated callback from injecting twice. The cast requires
        // the concrete activity to be a SettingsActivity.
        if (!this.activity.injected) {
            this.activity.injected = true;

            ((SettingsActivityInjector) this.activity.generatedComponent())
                    .injectSettingsActivity((SettingsActivity) activity);

        }
    }
}
