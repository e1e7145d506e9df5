/*
 * Performs the member injection of a score activity once its Context becomes available, using the
 * component the activity creates lazily.
 */
package com.caldetia.android.ui.score;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ScoreContextListener implements OnContextAvailableListener {

    public final Hilt_ScoreActivity activity;

    public ScoreContextListener(Hilt_ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated Context callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;

            ((ScoreActivityInjector) this.activity.generatedComponent()).injectScoreActivity((ScoreActivity) activity);

        }
    }
}
