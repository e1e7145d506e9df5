/*
 * One stateless object serving three callback roles: it restores a Bundleable by delegating to
 * StarRating.b, hands out fragmented-MP4 extractors, and, as a Consumer, calls a() on each
 * listener entry it receives.
 */
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

import com.google.android.exoplayer2.util.Consumer;

public final class z1_2 implements Bundleable.Creator, ExtractorsFactory, Consumer {
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The interface method only forwards, so both entry points give the same result for the
        // same Bundle.
        return fromBundle_2(bundle);
    }

    public final Bundleable fromBundle_2(Bundle bundle) {
        return StarRating.b(bundle);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler) obj).a();
    }

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and header map are ignored, so every source gets the same extractor list.
        return createExtractors();
    }
}
