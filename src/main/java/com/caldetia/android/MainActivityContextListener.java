/*
 * Runs member injection of MainActivity from the activity's context-available callback, using the
 * activity's injected flag so that the injection happens once even if the callback fires again.
 */
package com.caldetia.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MainActivity once, when the activity first gets a context.
 */
public final class MainActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity hiltActivity = this.activity;
        // The flag is set before injection runs, so a later callback skips the injection.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityComponentBase) hiltActivity.generatedComponent()).injectMainActivity((MainActivity) hiltActivity);
        }
    }
}
