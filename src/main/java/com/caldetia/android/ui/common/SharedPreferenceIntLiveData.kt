/*
 * Typed variant that reads its key with getInt, so the given default comes back when the key is
 * absent.
 */
package com.caldetia.android.ui.common

class SharedPreferenceIntLiveData protected constructor() :
        SharedPreferenceLiveData<Int>(
                sharedPrefs = null!!,
                key = null!!,
                defaultValue = null!!
        ) {
    override fun readValue(defValue: Int, key: String): Int {
        return sharedPrefs.getInt(key, defValue)
    }
}
