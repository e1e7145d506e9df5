/*
 * A single static method taking an invalidation listener and a Renderer; its empty body does
 * nothing.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.Renderer;

public final class p_2 {
    public static void a(TrackSelector.InvalidationListener invalidationListener, Renderer renderer) {
    }
}
