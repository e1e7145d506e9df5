package logging

import android.util.Log

/** The app's log of what happened on its data and billing paths, written to the system log. */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message ?: "null")
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message ?: "null")
    }
}
