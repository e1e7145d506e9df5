/*
 * Groups unrelated callbacks in one class, with the constructor's kind used only by fromBundle_2
 * to pick a media3 creator. apply walks a database cursor into a list of transport targets, and
 * accept forwards a DRM keys-loaded event. rationale lets every permission request go ahead
 * without showing anything. fromBundle rebuilds an exoplayer2 Format one key at a time, taking the
 * default Format's value for each missing key; the methods share no state, so they can run in any
 * order.
 */
package androidx.media3.common

import android.database.Cursor
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64

import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.session.SessionResult

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.exoplayer2.Format

import persistence.EventStore
import playerutil.BundleListHelper
import playerutil.PlatformInfo
import scheduling.PriorityTable
import transport.TransportTarget
import video.ColorDescriptor

/**
 * kind 0 makes fromBundle_2 build a clipping configuration; any other value, including negative
 * ones, builds a SessionResult.
 */
class CursorListMapper(@JvmField val kind: Int) : Bundleable.Creator<Bundleable>, Consumer<Any>,
    PermissionUtils.OnRationaleListener, EventStore.Function<Any, Any>,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable> {

    /**
     * The argument is cast without a check, so anything other than an event dispatcher throws
     * ClassCastException.
     */
    override fun accept(o: Any) {
        (o as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    /**
     * Reads on from the cursor's current position, so a cursor already past its last row gives an
     * empty list; column 0 is never read, and the cursor is not closed here.
     */
    override fun apply(o: Any): Any {
        val cursor = o as Cursor
        val encoding = EventStore.DEFAULT_ENCODING
        val targets = ArrayList<Any>()
        while (cursor.moveToNext()) {
            val builder = TransportTarget.builder()
            builder.setBackendName(cursor.getString(1))
            // The stored integer is turned back into a priority through PriorityTable.fromValue.
            builder.setPriority(PriorityTable.fromValue(cursor.getInt(2)))
            val string = cursor.getString(3)
            // A null column leaves extras null rather than an empty array; flag 0 means default
            // Base64 decoding, so malformed text throws IllegalArgumentException and ends the
            // whole mapping.
            builder.extras = if (string == null) null else Base64.decode(string, 0)
            targets.add(builder.build())
        }
        return targets
    }

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (kind) {
            0 -> MediaItem.ClippingConfiguration.a(bundle)
            else -> SessionResult.a(bundle)
        }
    }

    /**
     * Ignores the activity and shows no explanation; again(true) lets the request go ahead at
     * once.
     */
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        shouldRequest.again(true)
    }

    /**
     * Strings and numbers with no key in the bundle fall back to the field of Format.I passed next
     * to them. An empty bundle therefore gives those defaults, with empty initialization data,
     * null DRM and projection data, and color info left unset.
     */
    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        val defaults = Format.I
        val builder = Format.Builder()
        if (bundle != null) {
            val classLoader = BundleListHelper::class.java.classLoader
            val sdkInt = PlatformInfo.sdkInt
            // The class loader is set before any getParcelable call, so the Metadata and
            // DrmInitData classes can be found when unparcelling.
            bundle.setClassLoader(classLoader)
        }
        builder.a = bundle.getString(Format.J) ?: defaults.a
        builder.b = bundle.getString(Format.K) ?: defaults.b
        builder.c = bundle.getString(Format.L) ?: defaults.c
        builder.d = bundle.getInt(Format.M, defaults.d)
        builder.e = bundle.getInt(Format.N, defaults.e)
        builder.f = bundle.getInt(Format.O, defaults.f)
        builder.g = bundle.getInt(Format.P, defaults.g)
        builder.h = bundle.getString(Format.Q) ?: defaults.i
        builder.i = (bundle.getParcelable<Parcelable>(Format.R) as com.google.android.exoplayer2.metadata.Metadata?)
            ?: defaults.j
        builder.j = bundle.getString(Format.S) ?: defaults.k
        builder.k = bundle.getString(Format.T) ?: defaults.l
        builder.l = bundle.getInt(Format.U, defaults.m)
        // Initialization data sits under consecutive indexed keys from Format.c(i), and reading
        // stops at the first gap. For example, arrays at indices 0, 1 and 3 give a list of two
        // entries.
        val initializationData = ArrayList<ByteArray>()
        var i = 0
        while (true) {
            val byteArray = bundle.getByteArray(Format.c(i)) ?: break
            initializationData.add(byteArray)
            i++
        }
        builder.m = initializationData
        builder.n = bundle.getParcelable<Parcelable>(Format.W) as com.google.android.exoplayer2.drm.DrmInitData?
        builder.o = bundle.getLong(Format.X, defaults.p)
        builder.p = bundle.getInt(Format.Y, defaults.q)
        builder.q = bundle.getInt(Format.Z, defaults.r)
        builder.r = bundle.getFloat(Format.L0, defaults.s)
        builder.s = bundle.getInt(Format.T0, defaults.t)
        builder.t = bundle.getFloat(Format.U0, defaults.u)
        builder.u = bundle.getByteArray(Format.V0)
        builder.v = bundle.getInt(Format.W0, defaults.w)
        // Color info is only set when a nested bundle exists; otherwise the builder keeps its own
        // value.
        val colorBundle = bundle.getBundle(Format.X0)
        if (colorBundle != null) {
            builder.w = ColorDescriptor.CREATOR.fromBundle(colorBundle) as ColorDescriptor
        }
        builder.x = bundle.getInt(Format.Y0, defaults.y)
        builder.y = bundle.getInt(Format.Z0, defaults.z)
        builder.z = bundle.getInt(Format.a1, defaults.A)
        builder.A = bundle.getInt(Format.b1, defaults.B)
        builder.B = bundle.getInt(Format.c1, defaults.C)
        builder.C = bundle.getInt(Format.d1, defaults.D)
        builder.D = bundle.getInt(Format.f1, defaults.E)
        builder.E = bundle.getInt(Format.g1, defaults.F)
        builder.F = bundle.getInt(Format.e1, defaults.G)
        return Format(builder)
    }
}
