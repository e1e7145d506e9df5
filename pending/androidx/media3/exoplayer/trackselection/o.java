/*
 * Static helpers shaped around ExoTrackSelection callbacks: three have empty bodies, and d always
 * returns false whatever position, chunk and list it is given.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.source.chunk.Chunk;

import java.util.List;

public final class o {
    public static void a(ExoTrackSelection exoTrackSelection) {
    }

    public static void b(ExoTrackSelection exoTrackSelection, boolean z) {
    }

    public static void c(ExoTrackSelection exoTrackSelection) {
    }

    public static boolean d(ExoTrackSelection exoTrackSelection, long j, Chunk chunk, List list) {
        return false;
    }
}
