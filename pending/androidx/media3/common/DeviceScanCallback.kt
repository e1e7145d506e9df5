/*
 * Bundles several callbacks in one class: an extractor provider that offers nothing, creators that
 * rebuild LibraryResult and Tracks, a first-frame listener event, and a rationale that always
 * requests again. The main work is onComplete. It turns a device scan result and a fixed chain of
 * environment checks into one integer, where the first check that fires decides the value. It then
 * stores that integer under "ct" in the shared header store while holding the helper's lock.
 */
package androidx.media3.common

import android.net.LocalServerSocket
import android.net.Uri
import android.os.Bundle

import androidx.media3.common.util.ListenerSet
import androidx.media3.session.LibraryResult

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.network.HeaderCutenessHelper
import com.caldetia.android.ui.order.OrderHelper
import com.caldetia.android.ui.utils.AntiAospUtils
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.google.android.exoplayer2.Tracks
import com.google.common.collect.ImmutableList
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

import extractor.ContainerExtractor
import extractor.ExtractorProvider
import playerutil.BundleListHelper
import security.EnvironmentChecker

import java.io.IOException

class DeviceScanCallback : ListenerSet.Event<Any>, Bundleable.Creator<Bundleable>,
    PermissionUtils.OnRationaleListener,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>,
    ExtractorProvider, AntiAospUtils.ScanDeviceListener, ComponentRegistrarProcessor {

    /**
     * Returns a new empty array on each call, so createExtractors yields no extractors for any URI
     * or header map.
     */
    fun getExtractors(): Array<ContainerExtractor> {
        return arrayOf()
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<ContainerExtractor> {
        return getExtractors()
    }

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return LibraryResult.c(bundle)
    }

    override fun invoke(o: Any) {
        (o as Player.Listener).onRenderedFirstFrame()
    }

    /**
     * Codes as traced: 1 for a bad device, 2 for a faker, 3 when OrderHelper.checkEnvironment
     * passes, 4 for a path marker, 5, 6 and 7 for the package, system and runtime checks, and 8
     * when the socket cannot be bound.
     */
    override fun onComplete(info: AntiAospUtils.DeviceScanInfo) {
        val application = MyApplication.instance
        // Any exception here skips the store, so "ct" keeps its earlier value; one example is the
        // !! on a null appContext.
        try {
            // Result stored under the "ct" header; 0 when none of the checks matched.
            var code = 1
            if (!info.isBadDevice) {
                if (info.isFaker) {
                    code = 2
                } else if (!OrderHelper.checkEnvironment(MyApplication.appContext)) {
                    val checker = EnvironmentChecker.getInstance()
                    val path = MyApplication.appContext!!.filesDir.path
                    var matched = false
                    // Each marker is a substring test against the app's files directory path, and
                    // the first hit sets code 4.
                    for (marker in checker.pathMarkers) {
                        if (path.contains(marker)) {
                            matched = true
                            break
                        }
                    }
                    if (matched) {
                        code = 4
                    } else {
                        EnvironmentChecker.getInstance()
                        if (EnvironmentChecker.checkPackageState(MyApplication.appContext)) {
                            code = 5
                        } else {
                            EnvironmentChecker.getInstance()
                            if (EnvironmentChecker.checkSystemState()) {
                                code = 6
                            } else if (EnvironmentChecker.getInstance().checkRuntimeState()) {
                                code = 7
                            } else {
                                val context = MyApplication.appContext
                                val packageName = context?.packageName
                                val holder = EnvironmentChecker.getInstance()
                                // The socket is kept in the checker, so it stays bound. A later
                                // onComplete sees it already held and reports 0 without binding
                                // again.
                                if (holder.instanceSocket == null) {
                                    try {
                                        // A LocalServerSocket name that is already bound makes
                                        // this throw IOException. code then stays 1, and the next
                                        // step turns that into 8.
                                        holder.instanceSocket = LocalServerSocket(packageName)
                                        code = 0
                                    } catch (e: IOException) {
                                    }
                                } else {
                                    code = 0
                                }
                                // Example: none of the earlier checks fire and binding fails, so
                                // code is still 1 and becomes 8; a successful bind gives 0.
                                code = if (code != 0) 8 else 0
                            }
                        }
                    }
                } else {
                    code = 3
                }
            }
            // The helper comes from a shared lazy instance. Locking on it serializes this write
            // with any other code that locks the same object.
            val helper = HeaderCutenessHelper.lazyInstance.value
            synchronized(helper) {
                helper.headerStore.putInt("ct", code)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the registrar's components unchanged, with no filtering.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    override fun rationale(
        activity: UtilsTransActivity?,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        val initialValue = LivePermissionDialog.INITIAL_VALUE
        shouldRequest.again(true)
    }

    /**
     * A missing group list gives a Tracks with no groups; otherwise each nested bundle is rebuilt
     * through Tracks.Group.j.
     */
    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(Tracks.c)
        val groups: ImmutableList<Tracks.Group> = if (parcelableArrayList == null) {
            ImmutableList.of()
        } else {
            BundleListHelper.fromBundleList(Tracks.Group.j, parcelableArrayList)
        }
        return Tracks(groups)
    }
}
