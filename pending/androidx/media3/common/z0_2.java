/*
 * A Guava Supplier whose get() hands its stored object to one of two static methods, chosen by the
 * int tag set in the constructor.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class z0_2 implements Supplier {
    public final int a;
    public final Object b;

    @Override
    public final Object get() {
        int i = this.a;
        Object obj = this.b;
        // Tag 0 treats the object as a SimpleBasePlayer.State; every other value treats it as a
        // BandwidthMeter, and a mismatch only surfaces as a cast failure when get() is called.
        switch (i) {
            case 0:
                return SimpleBasePlayer.j((SimpleBasePlayer.State) obj);
            default:
                return ExoPlayer.Builder.g((BandwidthMeter) obj);
        }
    }

    public z0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
