/*
 * Typed variant that reads its key with getStringSet and the given default; the !! throws if the
 * preferences return null.
 */
package com.caldetia.android.ui.common

class SharedPreferenceStringSetLiveData protected constructor() :
        SharedPreferenceLiveData<Set<String>>(
                sharedPrefs = null!!,
                key = null!!,
                defaultValue = null!!
        ) {
    override fun readValue(defValue: Set<String>, key: String): Set<String> {
        return sharedPrefs.getStringSet(key, defValue)!!
    }
}
