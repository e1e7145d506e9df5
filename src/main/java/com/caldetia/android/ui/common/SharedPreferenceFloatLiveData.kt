/*
 * Typed variant that reads its key with getFloat, so the given default comes back when the key is
 * absent.
 */
package com.caldetia.android.ui.common

class SharedPreferenceFloatLiveData protected constructor() :
        SharedPreferenceLiveData<Float>(
                sharedPrefs = null!!,
                key = null!!,
                defaultValue = null!!
        ) {
    override fun readValue(defValue: Float, key: String): Float {
        return sharedPrefs.getFloat(key, defValue)
    }
}
