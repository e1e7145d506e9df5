package density

import android.content.Context
import android.util.TypedValue
import com.caldetia.android.ui.view.AppToast

/**
 * Screen-density conversions (dp and sp to pixels, rounded to whole pixels), the screen width,
 * and the toast for a failed server answer.
 */
object DensityUtils {

    private fun dpToPixels(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).let {
            if (it >= 0f) (it + 0.5f).toInt() else (it - 0.5f).toInt()
        }

    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = dpToPixels(context, dp)
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = dpToPixels(context, dp)
    @JvmStatic fun dip2px(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())
    @JvmStatic fun dp(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())
    @JvmStatic fun dip(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())
    @JvmStatic fun dp2pxInt(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())
    @JvmStatic fun b(context: Context, dp: Int): Int = dpToPixels(context, dp.toFloat())

    /** Scaled pixels (which follow the user's font size) in pixels. */
    @JvmStatic
    fun spToPx(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun sp2px(context: Context, sp: Int): Int = (spToPx(context, sp) + 0.5f).toInt()

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The server's message for a failed answer, as a toast from any thread; statuses 0 to 3 (the
     * answers that are not failures) show nothing.
     */
    @JvmStatic
    fun showError(status: Int?, msg: String?) = AppToast.showIfCodeOutOfRange(status ?: -1, msg)

    @JvmStatic fun showStatusError(status: Int?, msg: String?) = showError(status, msg)
    @JvmStatic fun showErrorMessage(status: Int?, msg: String?) = showError(status, msg)
    @JvmStatic fun handleError(status: Int?, msg: String?) = showError(status, msg)
    @JvmStatic fun logSendCodeResult(status: Int?, msg: String?) = showError(status, msg)
    @JvmStatic fun showToast(status: Int?, msg: String?) = showError(status, msg)
}
