package androidx.media3.common;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

import playback.PlaybackInfo;
import provider.ProviderCallback;
import com.google.android.exoplayer2.util.Consumer;

/**
 * Shared implementation of several single-method interfaces; each override only forwards to
 * another class, so the caller picks the behaviour by the interface it calls through.
 */
public final class s implements Bundleable.Creator, Id3Decoder.FramePredicate, ProviderCallback, Consumer, androidx.media3.common.Bundleable.Creator, Function {
    public static Object b(short[] sArr, int i, Function1 function1) {
        // The element is boxed as a UShort before the function sees it, so the function receives
        // an object, not the raw short.
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(sArr, i)));
    }

    public static void c(String str, int i, CaldetiaLog caldetiaLog) {
        // The number is appended straight after the text with no separator.
        caldetiaLog.d(str + i);
    }

    @Override
    public androidx.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Reading DEFAULT only forces PlaybackInfo to be initialised; the value itself is unused.
        PlaybackInfo playbackInfo = PlaybackInfo.DEFAULT;
        PlaybackInfo.Builder builder = new PlaybackInfo.Builder(bundle);
        return new PlaybackInfo(builder);
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler) obj).b();
    }

    @Override
    public Object apply(Object obj) {
        // Returns whether the database yielded its lock to another thread.
        return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        return Rating.a(bundle);
    }
}
