package com.caldetia.android.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.caldetia.android.MyApplication
import java.util.UUID

/**
 * The ids that tell this device to the back end.
 */
object DeviceUtils {

    private const val PREFS = "device_ids"
    private const val KEY_DEVICE_ID = "device_id"

    /**
     * Settings.Secure.ANDROID_ID; "" without a context.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String {
        val context = MyApplication.appContext ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * A random id made on first use and kept in the app's preferences, so it stays the same
     * until the app's data is cleared.
     */
    @JvmStatic
    @Synchronized
    fun getDeviceId(): String {
        val context = MyApplication.appContext ?: return ""
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_DEVICE_ID, null)?.takeIf { it.isNotEmpty() }?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_DEVICE_ID, id).apply()
        return id
    }

    /**
     * An id derived from the ANDROID_ID, so it outlives a reinstall of the app; the device id
     * when the system gives none.
     */
    @JvmStatic
    fun getKeychainId(): String {
        val androidId = getAndroidId()
        if (androidId.isEmpty()) {
            return getDeviceId()
        }
        return UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
    }
}
