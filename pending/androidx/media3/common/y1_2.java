/*
 * Builds position suppliers, either one returning a fixed value or one that extrapolates from a
 * start value by elapsed real time scaled by a speed factor.
 */
package androidx.media3.common;

import android.os.SystemClock;

public final class y1_2 {
    static {
        SimpleBasePlayer.PositionSupplier positionSupplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }

    public static SimpleBasePlayer.PositionSupplier a(final long j) {
        return new SimpleBasePlayer.PositionSupplier() {
            @Override
            public final long get() {
                long j2 = j;
                return j2;
            }
        };
    }

    public static SimpleBasePlayer.PositionSupplier b(final long j, final float f) {
        // The clock is read once here, so each later get() measures the time passed since the
        // supplier was created.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        return new SimpleBasePlayer.PositionSupplier() {
            @Override
            public final long get() {
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                float f2 = f;
                // Example: j=1000, f=2.0 and 500 elapsed ms give 1000 + 1000 = 2000; the long cast
                // truncates the scaled product toward zero.
                return j + (((long) ((elapsedRealtime2 - elapsedRealtime) * f2)) * 1);
            }
        };
    }
}
