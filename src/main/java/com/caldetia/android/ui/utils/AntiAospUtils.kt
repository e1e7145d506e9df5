package com.caldetia.android.ui.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Tells whether the app runs on a bare AOSP build or an emulator (a "bad device") or under a
 * hooking framework or with root tools that fake the device (a "faker"). The scan reads build
 * properties, files and sensors; it runs off the main thread and reports on the main thread.
 */
object AntiAospUtils {
    private const val TAG = "AntiAospUtils"

    /**
     * Told once the scan is done.
     */
    fun interface ScanDeviceListener {
        fun onComplete(info: DeviceScanInfo)
    }

    /**
     * What the scan found; reasons names each check that matched.
     */
    class DeviceScanInfo(
        val isBadDevice: Boolean,
        val isFaker: Boolean,
        val reasons: List<String>,
    )

    private val EMULATOR_FILES = arrayOf(
        "/dev/socket/qemud",
        "/dev/qemu_pipe",
        "/system/lib/libc_malloc_debug_qemu.so",
        "/sys/qemu_trace",
        "/system/bin/qemu-props",
        "/dev/socket/genyd",
        "/dev/socket/baseband_genyd",
    )

    private val ROOT_FILES = arrayOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/app/Superuser.apk",
        "/data/adb/magisk",
        "/sbin/.magisk",
    )

    private val HOOK_CLASSES = arrayOf(
        "de.robv.android.xposed.XposedBridge",
        "de.robv.android.xposed.XposedHelpers",
        "com.saurik.substrate.MS",
    )

    /**
     * Scans on a background thread and tells listener on the main thread.
     */
    @JvmStatic
    fun scan(context: Context, listener: ScanDeviceListener) {
        val appContext = context.applicationContext ?: context
        val main = Handler(Looper.getMainLooper())
        Thread({
            val info = try {
                scanNow(appContext)
            } catch (e: Exception) {
                LitaLogger.e(TAG, "scan failed: ${e.message}")
                DeviceScanInfo(isBadDevice = false, isFaker = false, reasons = emptyList())
            }
            main.post { listener.onComplete(info) }
        }, "AntiAospScan").start()
    }

    /**
     * The scan itself, on the calling thread.
     */
    @JvmStatic
    fun scanNow(context: Context): DeviceScanInfo {
        val reasons = ArrayList<String>()
        var bad = false
        var faker = false

        val fingerprint = Build.FINGERPRINT.orEmpty()
        val model = Build.MODEL.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("test-keys")) {
            bad = true
            reasons.add("fingerprint")
        }
        if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")) {
            bad = true
            reasons.add("model")
        }
        if (product.startsWith("sdk") || product.contains("vbox") || product.contains("emulator") || product.contains("simulator")) {
            bad = true
            reasons.add("product")
        }
        if (hardware == "goldfish" || hardware == "ranchu" || hardware.contains("vbox") || hardware.contains("nox")) {
            bad = true
            reasons.add("hardware")
        }
        if (Build.MANUFACTURER.orEmpty().contains("Genymotion") || Build.BRAND.orEmpty().startsWith("generic")) {
            bad = true
            reasons.add("brand")
        }
        if (EMULATOR_FILES.any { File(it).exists() }) {
            bad = true
            reasons.add("emulator files")
        }
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            bad = true
            reasons.add("no accelerometer")
        }

        if (HOOK_CLASSES.any { isClassPresent(it) }) {
            faker = true
            reasons.add("hook framework")
        }
        if (Thread.currentThread().stackTrace.any { it.className.contains("xposed", ignoreCase = true) }) {
            faker = true
            reasons.add("hooked stack")
        }
        if (ROOT_FILES.any { File(it).exists() }) {
            faker = true
            reasons.add("root tools")
        }
        return DeviceScanInfo(bad, faker, reasons)
    }

    private fun isClassPresent(name: String): Boolean = try {
        Class.forName(name, false, ClassLoader.getSystemClassLoader())
        true
    } catch (e: Throwable) {
        false
    }
}
