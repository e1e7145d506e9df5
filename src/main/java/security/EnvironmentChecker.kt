package security

import android.content.Context
import android.net.LocalServerSocket
import android.os.Process
import java.io.File

/**
 * Checks whether the app runs inside a "dual app" or virtual-space container, meaning a second
 * copy of the app hosted by a cloning tool. The device scan (DeviceScanCallback.onComplete) runs
 * the checks in this order and stores the first match under the "ct" request header:
 *
 * 1. The files directory path contains one of [pathMarkers], the package of a known cloning host
 *    (code 4).
 * 2. [checkPackageState]: the data directory is not this package's own (code 5).
 * 3. [checkSystemState]: a cloning host's code is mapped into this process (code 6).
 * 4. [checkRuntimeState]: another process of a different package runs under this app's uid
 *    (code 7).
 * 5. Finally the caller tries to bind a local socket named after the package and keeps it in
 *    [instanceSocket]. A second copy of the app cannot bind the same name (code 8).
 */
class EnvironmentChecker private constructor() {

    /** Package names of app-cloning hosts. A clone's private files live under the host's data. */
    val pathMarkers: Array<String> = arrayOf(
        "com.bly.dkplat",
        "dkplugin.pke.nnp",
        "com.by.chaos",
        "com.lbe.parallel",
        "com.excelliance.dualaid",
        "com.lody.virtual",
        "com.qihoo.magic",
        "com.parallel.space",
        "com.ludashi.dualspace",
        "com.dualspace.multispace",
        "io.va.exposed",
    )

    /** The socket bound by the last step of the scan, kept so that the name stays taken. */
    @Volatile
    var instanceSocket: LocalServerSocket? = null

    /**
     * True when another process that is not one of this app's own processes runs under this app's
     * uid. A cloning host runs its clones under its own uid, so they show up next to it.
     */
    fun checkRuntimeState(): Boolean {
        val myUid = Process.myUid()
        val myPid = Process.myPid()
        val ownName = readCmdline(myPid) ?: return false
        val ownPackage = ownName.substringBefore(':')
        val procDirs = File("/proc").listFiles() ?: return false
        for (dir in procDirs) {
            val pid = dir.name.toIntOrNull() ?: continue
            if (pid == myPid) continue
            val uid = readUid(pid) ?: continue
            if (uid != myUid) continue
            val name = readCmdline(pid) ?: continue
            if (name.isEmpty()) continue
            if (name.substringBefore(':') != ownPackage) {
                return true
            }
        }
        return false
    }

    companion object {
        @Volatile
        private var singleton: EnvironmentChecker? = null

        @JvmStatic
        fun getInstance(): EnvironmentChecker =
            singleton ?: synchronized(this) {
                singleton ?: EnvironmentChecker().also { singleton = it }
            }

        /**
         * True when the app's data directory does not end in its own package name. Under a
         * cloning host, the data lives in a folder that the host names, for example
         * /data/data/com.lbe.parallel/parallel/0/<package>/... A null context counts as no
         * finding.
         */
        @JvmStatic
        fun checkPackageState(context: Context?): Boolean {
            if (context == null) return false
            val packageName = context.packageName ?: return false
            val dataDir = context.applicationInfo?.dataDir ?: return false
            val normalized = dataDir.trimEnd('/')
            return !normalized.endsWith("/$packageName")
        }

        /**
         * True when this process's memory maps contain code or data of a known cloning host, that
         * is, when a line of /proc/self/maps names one of the hosts' packages.
         */
        @JvmStatic
        fun checkSystemState(): Boolean {
            val markers = getInstance().pathMarkers
            return try {
                File("/proc/self/maps").useLines { lines ->
                    lines.any { line -> markers.any { line.contains(it) } }
                }
            } catch (e: Exception) {
                false
            }
        }

        private fun readCmdline(pid: Int): String? = try {
            File("/proc/$pid/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
        } catch (e: Exception) {
            null
        }

        private fun readUid(pid: Int): Int? = try {
            File("/proc/$pid/status").useLines { lines ->
                lines.firstOrNull { it.startsWith("Uid:") }
                    ?.substringAfter("Uid:")?.trim()?.split(Regex("\\s+"))?.firstOrNull()?.toIntOrNull()
            }
        } catch (e: Exception) {
            null
        }
    }
}
