package toast

import com.caldetia.android.ui.view.AppToast

/** The server's message for a failed answer as a toast, from any thread; statuses 0 to 3 show nothing. */
object ErrorToast {

    @JvmStatic
    fun show(status: Int?, msg: String?) = AppToast.showIfCodeOutOfRange(status ?: -1, msg)
}
