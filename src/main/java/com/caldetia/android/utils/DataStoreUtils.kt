/*
 * A single process-wide key-value store backed by one MMKV instance. On first access it migrates
 * two SharedPreferences files into MMKV. It then offers typed getters and setters plus a JSON
 * object read. Each write or removal notifies all registered listeners before writing to MMKV.
 * Listeners are bound to a LifecycleOwner and dropped once it is destroyed.
 */
package com.caldetia.android.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ThreadExecutor
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.concurrent.CopyOnWriteArrayList

object DataStoreUtils {

    private val mmkv: MMKV

    /**
     * Copy-on-write lets dispatch iterate while listeners are added or removed from other threads;
     * adding the same lambda twice makes it fire twice.
     */
    private val listeners = CopyOnWriteArrayList<((key: String, v: Any?) -> Unit)>()

    init {
        // Throws if MyApplication.instance is still null, so nothing may touch this object before
        // the application instance is set.
        val application = MyApplication.instance!!
        // Initialize MMKV only if it has not been set up yet
        if (MMKV.getRootDir() == null) {
            // Stores data under filesDir/mmkv and loads MMKV's native library through ReLinker.
            MMKV.initialize(
                application,
                application.filesDir.absolutePath + "/mmkv",
                { libName -> com.getkeepsafe.relinker.ReLinker.loadLibrary(application, libName) },
                MMKVLogLevel.LevelInfo
            )
        }
        // Every read and write in this object goes to this one named store.
        mmkv = MMKV.mmkvWithID("Caldetia")

        val packageName = application.packageName

        // The package-named file is imported first, then "Caldetia". A file is cleared only when
        // the import takes more than zero values.
        importFromSharedPreferences(application, packageName)
        importFromSharedPreferences(application, "Caldetia")
    }

    private fun importFromSharedPreferences(application: Application, spName: String) {
        val sp = application.getSharedPreferences(spName, Context.MODE_PRIVATE)
        // The import returns how many values it copied, so an empty or missing file is left alone;
        // clear().apply() commits the removal asynchronously.
        if (sp != null && mmkv.importFromSharedPreferences(sp) > 0) {
            sp.edit().clear().apply()
        }
    }

    private fun dispatchChangeListener(key: String, v: Any?) {
        if (listeners.isEmpty()) return
        // On the main thread, listeners run synchronously before the caller's encode, so a
        // listener that reads the store still sees the old value. From other threads they are
        // posted to the UI thread and may run after the write.
        if (ThreadExecutor.isMainThread()) {
            listeners.forEach { it.invoke(key, v) }
        } else {
            ThreadExecutor.runOnUI { listeners.forEach { it.invoke(key, v) } }
        }
    }

    @JvmStatic
    fun containsKey(key: String): Boolean {
        return mmkv.containsKey(key)
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    @JvmStatic
    fun getFloat(key: String): Float {
        return getFloat(key, 0f)
    }

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    @JvmStatic
    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    @JvmStatic
    fun getLong(key: String): Long {
        return getLong(key, 0)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    @JvmStatic
    fun getString(key: String): String? {
        // An absent key yields null.
        return getString(key, null)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // Listeners are notified before the write; see dispatchChangeListener for what they can
        // observe.
        dispatchChangeListener(key, value)
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun putFloat(key: String, value: Float) {
        dispatchChangeListener(key, value)
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        dispatchChangeListener(key, value)
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        dispatchChangeListener(key, value)
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        dispatchChangeListener(key, value)
        mmkv.encode(key, value)
    }

    /**
     * The value stored as JSON under key, read as clazz; null when absent or unreadable.
     */
    @JvmStatic
    fun <T> getObject(key: String, clazz: Class<T>): T? = GsonConverter.fromJson(getString(key), clazz)

    @JvmStatic
    fun removeValue(key: String) {
        // Listeners get null here, exactly as they would for putString(key, null), so the two
        // cases look the same to them.
        dispatchChangeListener(key, null)
        mmkv.removeValueForKey(key)
    }

    /**
     * Adds the listener only when the owner is non-null and not yet destroyed; otherwise the call
     * does nothing. The listener receives changes for every key, not only for key. When key is
     * given, it is called once at once with the caller's value, which is not read from the store.
     */
    fun registerChangeListener(
        lifecycleOwner: LifecycleOwner?,
        key: String? = null,
        value: Any? = null,
        listener: (key: String, v: Any?) -> Unit
    ) {
        if (lifecycleOwner != null && lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            listeners.add(listener)
            key?.let { listener.invoke(key, value) }
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    val state = source.lifecycle.currentState
                    // Removal waits for DESTROYED, so a stopped or paused owner keeps receiving
                    // callbacks.
                    if (state == Lifecycle.State.DESTROYED) {
                        listeners.remove(listener)
                    }
                }
            })
        }
    }
}
