package logging

import android.util.Log

/** Debug lines of the screens, written to the system log. */
object DebugLog {

    @JvmStatic
    fun d(message: String?) {
        Log.d("DebugLog", message ?: "null")
    }
}
