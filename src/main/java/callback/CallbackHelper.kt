package callback

import com.caldetia.android.base.ResultCallback

/** Fails a result callback with the message as its throwable's message. */
object CallbackHelper {

    @JvmStatic
    fun fail(message: String, callback: ResultCallback<*>) {
        callback.onError(Throwable(message))
    }
}
