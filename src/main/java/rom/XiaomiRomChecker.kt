package rom

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Checks for Xiaomi's MIUI ROM. PushPermissionHelper creates one only when Build.MANUFACTURER is
 * XIAOMI, and only on MIUI does it ask the hidden android.miui.AppOpsUtils API for the auto-start
 * state.
 *
 * [isMiui] reads the ro.miui.ui.version.name system property once, through getprop.
 */
class XiaomiRomChecker {

    val miuiVersionName: String? by lazy { readProperty("ro.miui.ui.version.name") }

    val isMiui: Boolean
        get() = !miuiVersionName.isNullOrEmpty()

    private fun readProperty(name: String): String? {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("getprop", name))
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                reader.readLine()?.trim()?.takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            null
        }
    }
}
