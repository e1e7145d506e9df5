package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** The app's own API outline of startForegroundService (R8 placed it in this package; no part of AndroidX Core). */
public final class s0_2 {

    private s0_2() {
    }

    public static ComponentName d(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
