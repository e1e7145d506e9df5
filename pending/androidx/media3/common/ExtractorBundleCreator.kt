/*
 * Rebuilds player objects from bundles, with kind choosing the shape. 3 builds an exoplayer2
 * MediaItem from optional nested bundles; any other value builds a track override from a group
 * index, track indices and a type. The class also passes on the extension extractor constructor
 * from DefaultExtractorsFactory and maps the media3 variant to LocalConfiguration. Permission
 * requests go ahead without a rationale.
 */
package androidx.media3.common

import android.os.Bundle

import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.view.web.WebFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

import playerutil.Checks
import trackselection.TrackChooser

import java.lang.reflect.Constructor

/**
 * kind only affects fromBundle; fromBundle_2 ignores it.
 */
class ExtractorBundleCreator(@JvmField val kind: Int) : Bundleable.Creator<Bundleable>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, PermissionUtils.OnRationaleListener,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable> {

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return androidx.media3.common.MediaItem.LocalConfiguration.a(bundle)
    }

    /**
     * The result is whatever DefaultExtractorsFactory.b yields, and callers must accept null.
     */
    override fun getConstructor(): Constructor<out Extractor>? {
        return DefaultExtractorsFactory.b()
    }

    override fun rationale(
        activity: UtilsTransActivity?,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        val requestCode = WebFragment.REQUEST_CODE
        shouldRequest.again(true)
    }

    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        // Missing live, metadata, clipping and request bundles fall back to shared default
        // instances. A missing local configuration stays null instead.
        when (kind) {
            3 -> {
                // getString with a default returns the empty string for an absent id, so the !!
                // does not throw here.
                val mediaId = bundle.getString(MediaItem.h, "")!!
                val liveBundle = bundle.getBundle(MediaItem.i)
                val liveConfiguration = if (liveBundle == null) {
                    MediaItem.LiveConfiguration.f
                } else {
                    MediaItem.LiveConfiguration.l.fromBundle(liveBundle) as MediaItem.LiveConfiguration
                }
                val metadataBundle = bundle.getBundle(MediaItem.j)
                val mediaMetadata = if (metadataBundle == null) {
                    MediaMetadata.I
                } else {
                    MediaMetadata.i1.fromBundle(metadataBundle) as MediaMetadata
                }
                val clippingBundle = bundle.getBundle(MediaItem.k)
                val clippingProperties = if (clippingBundle == null) {
                    MediaItem.ClippingProperties.m
                } else {
                    MediaItem.ClippingConfiguration.l.fromBundle(clippingBundle) as MediaItem.ClippingProperties
                }
                val requestBundle = bundle.getBundle(MediaItem.l)
                val requestMetadata = if (requestBundle == null) {
                    MediaItem.RequestMetadata.c
                } else {
                    MediaItem.RequestMetadata.g.fromBundle(requestBundle) as MediaItem.RequestMetadata
                }
                val localBundle = bundle.getBundle(MediaItem.m)
                val localConfiguration = if (localBundle == null) {
                    null
                } else {
                    MediaItem.g_2.p.fromBundle(localBundle) as MediaItem.g_2
                }
                return MediaItem(
                    mediaId,
                    clippingProperties,
                    localConfiguration,
                    liveConfiguration,
                    mediaMetadata,
                    requestMetadata
                )
            }
            else -> {
                // -1 marks an absent key, so checkArgument rejects a missing or negative group
                // index or type. For example, group 2 with no type gives i2 = -1 and fails.
                val i = bundle.getInt(TrackChooser.TrackOverride.KEY_GROUP_INDEX, -1)
                val intArray = bundle.getIntArray(TrackChooser.TrackOverride.KEY_TRACK_INDICES)
                val i2 = bundle.getInt(TrackChooser.TrackOverride.KEY_TYPE, -1)
                Checks.checkArgument(i >= 0 && i2 >= 0)
                // Track indices are not covered by checkArgument; a missing array fails here with
                // NullPointerException instead.
                return TrackChooser.TrackOverride(i, intArray!!, i2)
            }
        }
    }
}
