/*
 * Clock giving milliseconds since boot, including deep sleep, from SystemClock.elapsedRealtime.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {

    @Override
    public final long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}
