/*
 * Groups several callbacks whose constructor kind chooses the media3 creator: 0 rebuilds a
 * MediaItem and anything else rebuilds SessionCommands. apply serializes a messaging client event
 * extension to bytes, and accept forwards a DRM keys-restored event. fromBundle rebuilds a
 * TrackRecord from an id and a list of format bundles.
 */
package androidx.media3.common

import android.os.Bundle

import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.session.SessionCommands

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.home.fragment.FriendListFragment
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.google.android.exoplayer2.Format
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

import encoding.ValueTransformer
import playerutil.BundleListHelper
import source.TrackRecord

class MediaBundleCreator(@JvmField val kind: Int) : Bundleable.Creator<Bundleable>, Consumer<Any>,
    PermissionUtils.OnRationaleListener,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>,
    ValueTransformer<Any, Any> {

    override fun accept(o: Any) {
        (o as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
    }

    override fun apply(o: Any): Any {
        return (o as MessagingClientEventExtension).toByteArray()
    }

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (kind) {
            0 -> MediaItem.a(bundle)
            else -> SessionCommands.a(bundle)
        }
    }

    /**
     * Both branches read a different constant but end the same way, letting the request go ahead.
     */
    override fun rationale(
        activity: UtilsTransActivity?,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        when (kind) {
            0 -> {
                val requestCode = FriendListFragment.REQUEST_CODE
                shouldRequest.again(true)
            }
            else -> {
                val initialValue = LivePermissionDialog.INITIAL_VALUE
                shouldRequest.again(true)
            }
        }
    }

    /**
     * Absent keys give an empty id and no formats, so the TrackRecord is built with zero formats;
     * each format bundle is rebuilt through Format.h1.
     */
    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(TrackRecord.KEY_FORMATS)
        val formats: List<Format> = if (parcelableArrayList == null) {
            ImmutableList.of()
        } else {
            BundleListHelper.fromBundleList(Format.h1, parcelableArrayList)
        }
        val string = bundle.getString(TrackRecord.KEY_ID, "")
        return TrackRecord(string, *formats.toTypedArray())
    }
}
