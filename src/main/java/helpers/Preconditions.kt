package helpers

import android.content.SharedPreferences
import com.caldetia.android.ui.common.SharedPreferenceStringLiveData

/** Live values of stored preferences. */
object Preconditions {

    /** The string stored under the key, "" while none is, updated whenever it is stored again. */
    @JvmStatic
    fun stringLiveData(preferences: SharedPreferences, key: String): SharedPreferenceStringLiveData =
        SharedPreferenceStringLiveData(preferences, key)
}
