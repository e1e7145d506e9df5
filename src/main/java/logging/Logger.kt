package logging

import android.util.Log

/** The login and profile screens' log, written to the system log. */
object Logger {

    @JvmStatic
    fun log(message: String?) {
        Log.d("Logger", message ?: "null")
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e("Logger", message ?: "null")
    }
}
