/*
 * Acts as a bundle creator, an extractor factory and a permission-rationale listener at once. [a]
 * matters only in rationale and in the exoplayer2 fromBundle: there, 5 restores MediaMetadata and
 * every other value restores a TrackRecordOverride. The extractor methods and fromBundle_2 ignore
 * [a] and delegate to static helpers.
 */
package androidx.media3.common

import android.net.Uri
import android.os.Bundle
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.source.TrackGroup as TrackRecord
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.common.primitives.Ints
import m7.TrackRecordOverride

// Shared factory; [a] selects what fromBundle restores and how rationale behaves.
class q_2(@JvmField val a: Int) : Bundleable.Creator<Bundleable>, ProgressiveMediaExtractor.Factory, ExtractorsFactory, PermissionUtils.OnRationaleListener, com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable> {
    override fun createExtractors() =
        Mp3Extractor.a()

    override fun createProgressiveMediaExtractor(playerId: PlayerId) =
        MediaParserExtractorAdapter(playerId) as ProgressiveMediaExtractor

    override fun fromBundle_2(bundle: Bundle) =
        Player.PositionInfo.a(bundle)

    /**
     * Both branches call again(true), so every value of [a] answers ShouldRequest the same way.
     */
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        when (this.a) {
            3 -> shouldRequest.again(true)
            else -> shouldRequest.again(true)
        }
    }

    /**
     * The URI and response headers are ignored, and the result is the same as the no-argument
     * overload.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>) =
        createExtractors()

    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable =
        when (this.a) {
            5 -> {
                // Builder fields are filled from the bundle one key at a time, and the builder is
                // then passed to the MediaMetadata constructor. A key the bundle lacks leaves that
                // field as the builder already holds it.
                MediaMetadata.Builder().run {
                    a = bundle.getCharSequence(MediaMetadata.J)
                    b = bundle.getCharSequence(MediaMetadata.K)
                    c = bundle.getCharSequence(MediaMetadata.L)
                    d = bundle.getCharSequence(MediaMetadata.M)
                    e = bundle.getCharSequence(MediaMetadata.N)
                    f = bundle.getCharSequence(MediaMetadata.O)
                    g = bundle.getCharSequence(MediaMetadata.P)
                    // The byte array is cloned so the built metadata does not share the array the
                    // bundle still holds. A missing key leaves j null.
                    j = bundle.getByteArray(MediaMetadata.S)?.clone()
                    // getInt yields 0 for a missing key, so containsKey keeps an absent value from
                    // reading as 0; for example, a bundle without this key sets k to null, not 0.
                    k = if (bundle.containsKey(MediaMetadata.d1)) bundle.getInt(MediaMetadata.d1) else null
                    l = bundle.getParcelable(MediaMetadata.T)
                    x = bundle.getCharSequence(MediaMetadata.W0)
                    y = bundle.getCharSequence(MediaMetadata.X0)
                    z = bundle.getCharSequence(MediaMetadata.Y0)
                    C = bundle.getCharSequence(MediaMetadata.b1)
                    D = bundle.getCharSequence(MediaMetadata.c1)
                    E = bundle.getCharSequence(MediaMetadata.e1)
                    G = bundle.getBundle(MediaMetadata.h1)
                    // A rating is read only when its key is present and maps to a non-null Bundle;
                    // a present key mapped to null is skipped.
                    if (bundle.containsKey(MediaMetadata.Q))
                        bundle.getBundle(MediaMetadata.Q)?.let {
                            h = Rating.CREATOR.fromBundle(it) as Rating
                        }
                    if (bundle.containsKey(MediaMetadata.R))
                        bundle.getBundle(MediaMetadata.R)?.let {
                            i = Rating.CREATOR.fromBundle(it) as Rating
                        }
                    // Each primitive below is assigned only when its key exists, for the same
                    // reason as k: otherwise getInt and getBoolean would write 0 or false over a
                    // field that was never set.
                    if (bundle.containsKey(MediaMetadata.U))
                        m = bundle.getInt(MediaMetadata.U)
                    if (bundle.containsKey(MediaMetadata.V))
                        n = bundle.getInt(MediaMetadata.V)
                    if (bundle.containsKey(MediaMetadata.W))
                        o = bundle.getInt(MediaMetadata.W)
                    if (bundle.containsKey(MediaMetadata.g1))
                        p = bundle.getBoolean(MediaMetadata.g1)
                    if (bundle.containsKey(MediaMetadata.X))
                        q = bundle.getBoolean(MediaMetadata.X)
                    if (bundle.containsKey(MediaMetadata.Y))
                        r = bundle.getInt(MediaMetadata.Y)
                    if (bundle.containsKey(MediaMetadata.Z))
                        s = bundle.getInt(MediaMetadata.Z)
                    if (bundle.containsKey(MediaMetadata.L0))
                        t = bundle.getInt(MediaMetadata.L0)
                    if (bundle.containsKey(MediaMetadata.T0))
                        u = bundle.getInt(MediaMetadata.T0)
                    if (bundle.containsKey(MediaMetadata.U0))
                        v = bundle.getInt(MediaMetadata.U0)
                    if (bundle.containsKey(MediaMetadata.V0))
                        w = bundle.getInt(MediaMetadata.V0)
                    if (bundle.containsKey(MediaMetadata.Z0))
                        A = bundle.getInt(MediaMetadata.Z0)
                    if (bundle.containsKey(MediaMetadata.a1))
                        B = bundle.getInt(MediaMetadata.a1)
                    if (bundle.containsKey(MediaMetadata.f1))
                        F = bundle.getInt(MediaMetadata.f1)

                    MediaMetadata(this)
                }
            }
            else ->
                TrackRecordOverride(
                    TrackRecord.CREATOR.fromBundle(bundle.getBundle(TrackRecordOverride.KEY_TRACK_RECORD)!!) as TrackRecord,
                    Ints.M(bundle.getIntArray(TrackRecordOverride.KEY_TRACK_INDICES)!!)
                )
        }
}
