package logging

import android.util.Log

/** A tagged debug log with the throwable that caused it, written to the system log. */
object Logger2 {

    @JvmStatic
    fun d(tag: String, message: String?, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }
}
