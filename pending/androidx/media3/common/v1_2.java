/*
 * A Guava Supplier that defers one of two static calls until get(), using the int tag from
 * construction to choose the call and the stored object as its argument.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class v1_2 implements Supplier {
    public final int a;
    public final Object b;

    @Override
    public final Object get() {
        int i = this.a;
        Object obj = this.b;
        // Any nonzero tag casts the object to MediaSource.Factory, so the tag and object must
        // match at construction or get() throws ClassCastException.
        switch (i) {
            case 0:
                return SimpleBasePlayer.e((SimpleBasePlayer.State) obj);
            default:
                return ExoPlayer.Builder.l((MediaSource.Factory) obj);
        }
    }

    public v1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
