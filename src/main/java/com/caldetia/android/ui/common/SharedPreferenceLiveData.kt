/*
 * Mirrors one SharedPreferences key as LiveData, with each subclass supplying the typed read. The
 * value is read at construction, on each activation and on refresh, and prefListener is registered
 * only while the LiveData is active.
 */
package com.caldetia.android.ui.common

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(
        val sharedPrefs: SharedPreferences,
        val key: String,
        val defaultValue: T
) : LiveData<T>() {
    /**
     * Calls the subclass's readValue during construction, which works because sharedPrefs and key
     * are constructor properties and are already set.
     */
    init {
        value = readValue(defaultValue, key)
    }

    val prefListener: PreferenceChangeListener = PreferenceChangeListener(this)

    abstract fun readValue(defValue: T, key: String): T

    /**
     * Reads the key again, after the preferences changed it.
     */
    internal fun refresh() {
        value = readValue(defaultValue, key)
    }

    override fun onActive() {
        super.onActive()
        value = readValue(defaultValue, key)
        sharedPrefs.registerOnSharedPreferenceChangeListener(prefListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(prefListener)
        super.onInactive()
    }
}
