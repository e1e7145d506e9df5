/*
 * Reads a string key with an empty string as the default, so observers get an empty string rather
 * than null while it is unset.
 */
package com.caldetia.android.ui.common

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String) : SharedPreferenceLiveData<String>(
    sharedPrefs,
    key,
    ""
) {
    override fun readValue(defValue: String, key: String): String {
        return sharedPrefs.getString(key, defValue)!!
    }
}
