/*
 * Holds small static helpers that Java callers can reach directly through JvmStatic, plus a DRM
 * keys-removed consumer and an AdsConfiguration creator.
 */
package androidx.media3.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.utils.StatisticUtils

class MiscUtils : Bundleable.Creator<Bundleable>, Consumer<Any> {

    override fun accept(o: Any) {
        (o as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
    }

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return MediaItem.AdsConfiguration.a(bundle)
    }

    companion object {
        @JvmStatic
        fun inflateView(
            parent: ViewGroup,
            layoutMode: String?,
            layoutResId: Int,
            viewContainer: ViewGroup?,
            attachToRoot: Boolean
        ): View {
            // Uses the parent's context. The layout is attached only when viewContainer is
            // non-null and attachToRoot is true, in which case the container is returned instead
            // of the inflated root.
            return LayoutInflater.from(parent.context).inflate(layoutResId, viewContainer, attachToRoot)
        }

        @JvmStatic
        fun buildExceptionLabel(recyclerView: RecyclerView, base: StringBuilder): String {
            // Mutates the caller's builder and then returns its full contents, not just the
            // appended label.
            base.append(recyclerView.exceptionLabel())
            return base.toString()
        }

        @JvmStatic
        fun reportStatistics(
            param1: String?,
            key1: String?,
            value1: String?,
            key2: String?,
            value2: String?
        ) {
            // param1 goes to the StatisticUtils constructor, and both pairs are added before the
            // single trackAll call.
            val su = StatisticUtils(param1)
            su.putString(key1, value1)
            su.putString(key2, value2)
            su.trackAll()
        }

        @JvmStatic
        fun appendFields(
            builder: StringBuilder,
            prefix: String?,
            fieldLabel: String?,
            code: Int?,
            suffix: String?
        ) {
            // Nulls are appended as the text "null". For example, prefix "a", a null label, code 5
            // and suffix ")" give "anull5)".
            builder.append(prefix)
            builder.append(fieldLabel)
            builder.append(code)
            builder.append(suffix)
        }
    }
}
