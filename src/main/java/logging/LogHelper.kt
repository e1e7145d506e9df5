package logging

import android.util.Log

/** The file helpers' log, written to the system log. */
object LogHelper {

    @JvmStatic
    fun log(message: String?) {
        Log.d("LogHelper", message ?: "null")
    }
}
