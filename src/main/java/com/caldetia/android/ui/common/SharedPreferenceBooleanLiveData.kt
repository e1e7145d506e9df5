/*
 * Exposes the boolean stored under the fixed key "is_processing_purchase", which reads as false
 * while unset.
 */
package com.caldetia.android.ui.common

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(sharedPrefs: SharedPreferences) : SharedPreferenceLiveData<Boolean>(
    sharedPrefs,
    "is_processing_purchase",
    false
) {
    override fun readValue(defValue: Boolean, key: String): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }
}
