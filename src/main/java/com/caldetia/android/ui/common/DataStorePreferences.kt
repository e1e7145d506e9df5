package com.caldetia.android.ui.common

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.caldetia.android.utils.DataStoreUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's stored settings (DataStoreUtils' MMKV store, which holds the push tokens and the access
 * token) as SharedPreferences. MMKV itself has no change listeners, so the registered ones hear
 * DataStoreUtils' writes, once the value is stored.
 */
class DataStorePreferences private constructor(store: MMKV) : SharedPreferences by store {

    private val listeners = CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // DataStoreUtils tells its listeners before it stores the value: the posted call runs after.
        DataStoreUtils.registerChangeListener(ProcessLifecycleOwner.get()) { key, _ ->
            mainHandler.post {
                listeners.forEach { it.onSharedPreferenceChanged(this, key) }
            }
        }
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.addIfAbsent(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    companion object {
        @Volatile
        private var instance: DataStorePreferences? = null

        /**
         * Made on first use, on the main thread (it registers with the process lifecycle).
         */
        @JvmStatic
        fun getInstance(): DataStorePreferences {
            return instance ?: synchronized(this) {
                // Reading a key first sets up DataStoreUtils, which initialises MMKV.
                DataStoreUtils.containsKey("")
                instance ?: DataStorePreferences(MMKV.mmkvWithID("Caldetia")).also { instance = it }
            }
        }
    }
}
