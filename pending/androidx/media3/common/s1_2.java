/*
 * A Guava Supplier that holds one object and an int tag, and makes one of two static calls with
 * that object only when get() runs, with the tag choosing which call.
 */
package androidx.media3.common;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.base.Supplier;

public final class s1_2 implements Supplier {
    public final int a;
    public final Object b;

    @Override
    public final Object get() {
        int i = this.a;
        Object obj = this.b;
        // Tag 0 reads the object as a SimpleBasePlayer.State and every other tag reads it as a
        // Context, so a wrong pairing fails by cast only inside get().
        switch (i) {
            case 0:
                return SimpleBasePlayer.m((SimpleBasePlayer.State) obj);
            default:
                return ExoPlayer.Builder.a((Context) obj);
        }
    }

    public s1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
