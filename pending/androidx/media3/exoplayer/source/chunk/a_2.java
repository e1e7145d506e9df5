/*
 * A stateless class filling several factory and creator roles. It supplies a single
 * ProgressiveExtractor as its extractor list, creates progressive chunk extractors through
 * MediaParserChunkExtractor, restores library parameters and track record lists from Bundles, and
 * turns any Throwable given to apply into a SynchronizationException.
 */
package androidx.media3.exoplayer.source.chunk;

import tracks.TrackRecord;
import tracks.TrackRecordList;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.session.MediaLibraryService;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import extraction.ChunkExtractorType;
import extraction.ExtractorsProvider;

import progressive.ProgressiveExtractor;

import provider.RegistryHolder;

import util.BundleListUtil;

import storage.ExtractorRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class a_2 implements ChunkExtractor.Factory, Bundleable.Creator, ExtractorRegistry.Factory, ExtractorsProvider {
    /**
     * A new array and a new ProgressiveExtractor are made on every call, so separate callers never
     * share an extractor.
     */
    public final ChunkExtractorType[] a() {
        return new ChunkExtractorType[]{new ProgressiveExtractor()};
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        RegistryHolder holder = ExtractorRegistry.HOLDER;
        // apply never returns normally: every input, null included, ends in this exception with
        // the given Throwable as its cause.
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }

    @Override
    public final ChunkExtractorType[] createExtractors(Uri uri, Map map) {
        // The Uri and header map play no part, so every source gets the same single extractor.
        return a();
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // All six arguments are passed through unchanged, in the same order.
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        return MediaLibraryService.LibraryParams.a(bundle);
    }

    @Override
    public final androidx.media3.common.Bundleable fromBundle(Bundle bundle) {
        // A missing key makes the list null, which gives an empty TrackRecordList instead of an
        // error.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackRecordList.BUNDLE_KEY);
        // Present entries are rebuilt through TrackRecord.CREATOR and copied into an array in list
        // order for the constructor.
        return parcelableArrayList == null ? new TrackRecordList() : new TrackRecordList((TrackRecord[]) BundleListUtil.fromBundleList(TrackRecord.CREATOR, parcelableArrayList).toArray(new TrackRecord[0]));
    }
}
