package com.caldetia.android.ui.common

import android.content.SharedPreferences

/**
 * Hands a change of liveData's key to liveData, read again from the preferences.
 */
class PreferenceChangeListener(private val liveData: SharedPreferenceLiveData<*>) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == liveData.key) {
            liveData.refresh()
        }
    }
}
