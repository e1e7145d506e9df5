package com.caldetia.android.ui.view

import androidx.annotation.StringRes
import com.caldetia.android.ui.utils.getLitaString

/**
 * The app's toast (AppToast) from any thread, for a text or a string resource; an empty text
 * shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun show(text: String?) = AppToast.showOnAnyThread(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = AppToast.showOnAnyThread(getLitaString(resId))

    @JvmStatic
    fun showToast(text: String?) = show(text)

    /**
     * An error's message.
     */
    @JvmStatic
    fun error(text: String?) = show(text)
}

object ToastHelper {

    @JvmStatic
    fun show(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun showToast(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun showToastText(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun showMessage(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun showMessageRes(@StringRes resId: Int) = ToastUtil.show(resId)
}

object ToastUtils {

    @JvmStatic
    fun show(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun showText(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun showToast(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun showOnAnyThread(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun showCustomShort(@StringRes resId: Int) = ToastUtil.show(resId)
}

object Toaster {

    @JvmStatic
    fun show(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtil.show(resId)
}

object LitaToast {

    @JvmStatic
    fun show(text: String?) = ToastUtil.show(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtil.show(resId)
}

/**
 * When the last throttled error toast was shown, shared by every screen so that one error is not
 * toasted twice within a moment.
 */
object ToastThrottle {

    @JvmStatic
    var lastShowTime: Long = 0L

    @JvmStatic
    var lastShownTime: Long
        get() = lastShowTime
        set(value) {
            lastShowTime = value
        }
}

fun showToast(text: String?) = ToastUtil.show(text)

/**
 * Shows a response's message unless its status is one of the success codes (0 to 3).
 */
fun showIfCodeOutOfRange(code: Int, text: String?) = AppToast.showIfCodeOutOfRange(code, text)

fun showResponseError(code: Int, text: String?) = AppToast.showIfCodeOutOfRange(code, text)
