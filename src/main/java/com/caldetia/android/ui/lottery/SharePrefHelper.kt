package com.caldetia.android.ui.lottery

import com.caldetia.android.utils.DataStoreUtils

/** Shown-flags of the lottery guide pages, kept in the app's key-value store; an unset flag reads false. */
object SharePrefHelper {
    const val LOTTERY_GUIDE_SHOWN = "LOTTERY_GUIDE_SHOWN"
    const val LOTTERY_GUIDE_NEW_SHOWN = "LOTTERY_GUIDE_NEW_SHOWN"

    fun getBool(key: String): Boolean? = DataStoreUtils.getBoolean(key, false)

    fun putBool(key: String, value: Boolean) = DataStoreUtils.putBoolean(key, value)
}
