package app.telemetry;

import androidx.annotation.Nullable;

import com.bytedance.applog.AppLogInstance;

/**
 * Holds the shared AppLogInstance store and a flag readable across threads without locking.
 */
public final class AnalyticsTracker {
    public static final AppLogInstance store = new AppLogInstance();
    public static volatile boolean ready = false;

    /**
     * Delegates to the shared store; the result may be null.
     */
    @Nullable
    public static Object getValue(Object object, String key) {
        return store.getAbConfig(key, object);
    }

    /**
     * The whole-number A/B setting under key, or defaultValue when the store has none.
     */
    @Nullable
    public static Integer getIntConfig(int defaultValue, String key) {
        return store.getAbConfig(key, defaultValue);
    }
}
