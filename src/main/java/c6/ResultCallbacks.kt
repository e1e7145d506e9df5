package c6

import com.caldetia.android.base.ResultCallback2

/** Fails a result callback with the message as its throwable's message. */
object ResultCallbacks {

    @JvmStatic
    fun notifyFailure(message: String, callback: ResultCallback2<*>) {
        callback.onError(Throwable(message))
    }
}
