package session

import com.caldetia.android.ui.view.AppToast

/** The server's message for a failed session request as a toast, from any thread; statuses 0 to 3 show nothing. */
object BaseSessionManager {

    @JvmStatic
    fun logStatusError(status: Int?, msg: String?) = AppToast.showIfCodeOutOfRange(status ?: -1, msg)
}
