/*
 * Typed variant that reads its key with getLong, so the given default comes back when the key is
 * absent.
 */
package com.caldetia.android.ui.common

class SharedPreferenceLongLiveData protected constructor() :
        SharedPreferenceLiveData<Long>(
                sharedPrefs = null!!,
                key = null!!,
                defaultValue = null!!
        ) {
    override fun readValue(defValue: Long, key: String): Long {
        return sharedPrefs.getLong(key, defValue)
    }
}
