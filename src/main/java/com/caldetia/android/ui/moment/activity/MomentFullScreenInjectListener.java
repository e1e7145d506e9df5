/*
 * Context-available callback that injects the full-screen moment activity once. It casts the
 * activity's component to the injector interface and hands the activity over.
 */
package com.caldetia.android.ui.moment.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MomentFullScreenInjectListener implements OnContextAvailableListener {
    public final Hilt_MomentFullScreenActivity activity;

    public MomentFullScreenInjectListener(Hilt_MomentFullScreenActivity hilt_momentFullScreenActivity)  {
        this.activity = hilt_momentFullScreenActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only the first callback passes this check; the flag is set before injecting, so later
        // callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            MomentFullScreenActivityInjector injector = ((MomentFullScreenActivityInjector) activity.generatedComponent());
            injector.injectMomentFullScreenActivity((MomentFullScreenActivity) activity);
        }
    }
}
