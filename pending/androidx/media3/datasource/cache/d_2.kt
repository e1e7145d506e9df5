/*
 * Groups unrelated stateless callbacks in one class. They are a dialog-show hook that reports a
 * refund popup, an extractor provider, a creator that rebuilds playback options from a Bundle, a
 * player event for the first rendered frame, and a permission rationale handler. The companion
 * adds two static logging helpers, and no method needs another called first.
 */
package androidx.media3.datasource.cache

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.g_2
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.view.BaseDialogFragment
import com.google.android.exoplayer2.Bundleable
import com.google.android.gms.measurement.internal.zzgd
import extractor.ChunkExtractorType
import extractor.ExtractorsProvider
import formats.DefaultExtractor
import playback.PlaybackConfig.PlaybackOptions

class d_2 : ListenerSet.Event<Any?>, PermissionUtils.OnRationaleListener,
    ExtractorsProvider, Bundleable.Creator, BaseDialogFragment.OnDialogDismissListener {

    override fun onShow() {
        FirstRechargeHelper.onFirstOrderRefundDialogShow()
        g_2.report("ORDER_REFUND_POP_SHOW")
    }

    override fun createExtractors(
        uri: Uri?,
        headers: Map<String?, List<String?>?>?
    ): Array<ChunkExtractorType?>? {
        // URI and headers are ignored, so every source gets the same extractors as the no-argument
        // form.
        return createExtractors()
    }

    override fun createExtractors(): Array<ChunkExtractorType?>? {
        // Each call builds a new array holding a new DefaultExtractor, so callers never share an
        // instance.
        return arrayOf<ChunkExtractorType?>(DefaultExtractor())
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Missing scalar keys read as Bundle defaults (0 or false), and missing arrays or URI
        // lists become empty arrays, so an empty Bundle yields zeros and empty arrays.
        return PlaybackOptions(
            bundle.getLong(PlaybackOptions.KEY_LONG_1),
            bundle.getInt(PlaybackOptions.KEY_INT_1),
            bundle.getInt(PlaybackOptions.KEY_INT_2),
            bundle.getIntArray(PlaybackOptions.KEY_INT_ARRAY) ?: intArrayOf(),
            bundle.getParcelableArrayList<Uri>(PlaybackOptions.KEY_URIS)?.toTypedArray() ?: arrayOf(),
            bundle.getLongArray(PlaybackOptions.KEY_LONG_ARRAY) ?: longArrayOf(),
            bundle.getLong(PlaybackOptions.KEY_LONG_2),
            bundle.getBoolean(PlaybackOptions.KEY_BOOLEAN)
        )
    }

    override fun invoke(listener: Any?) {
        listener as Player.Listener
        listener.onRenderedFirstFrame()
    }

    override fun rationale(
        activity: UtilsTransActivity?,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Calling again(true) lets the permission request go on without any rationale being shown
        // first.
        shouldRequest.again(true)
    }

    companion object {
        @JvmStatic
        fun logError(service: zzgd, message: String): Unit {
            service.zzaA().zzd().zza(message)
        }

        @JvmStatic
        fun logWarning(prefix: String, detail: String, tag: String): Unit {
            // Prefix and detail are joined with no separator, e.g. "Load failed: " and "timeout"
            // give "Load failed: timeout".
            Log.w(tag, StringBuilder(prefix).append(detail).toString())
        }
    }
}
