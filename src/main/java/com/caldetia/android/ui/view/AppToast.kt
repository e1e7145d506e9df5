/*
 * Shows app-wide toasts with a custom layout and swallows any exception thrown while showing or
 * cancelling them. Most text entry points funnel into showOnAnyThread, which drops empty text and
 * either builds the toast on the main thread or hands the text to the UI executor. The resource
 * entry points go to showResource instead. toastHintUnique keeps the last text and its time in
 * companion state to suppress repeats.
 */
package com.caldetia.android.ui.view

import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.core.state.c_2
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.roomDashboard.RoomDashboardRunnable
import com.caldetia.android.ui.utils.ThreadExecutor

class AppToast : BaseToast(MyApplication.instance!!) {

    override fun cancel() {
        try {
            super.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun showToast(text: String?) {
            try {
                // A new AppToast is built for each call from the custom layout; if tvToast is
                // absent, the text is simply not set.
                val mToast = AppToast().apply {
                    val inflate: View = View.inflate(MyApplication.instance!!, R.layout.custom_toast, null)
                    val result = inflate.findViewById<TextView>(R.id.tvToast)
                    result?.text = text
                    setView(inflate)
                    setGravity(Gravity.FILL_HORIZONTAL, 0, 1)
                    setDuration(Toast.LENGTH_LONG)
                }
                mToast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showIfCodeOutOfRange(code: Int, text: String?) {
            // Only codes outside 0..3 produce a toast: -1 or 4 show the text, while 2 shows
            // nothing.
            if (code !in 0..3) {
                showOnAnyThread(text)
            }
        }

        @JvmStatic
        fun showResource(@StringRes id: Int) {
            c_2.showToast(MyApplication.instance, id)
        }

        @JvmStatic
        fun show(text: String?) = showOnAnyThread(text)

        @JvmStatic
        fun show(@StringRes id: Int) = showResource(id)

        @JvmStatic
        fun showRes(@StringRes id: Int) = showResource(id)

        @JvmStatic
        fun showText(text: String?) = showOnAnyThread(text)

        @JvmStatic
        fun showToastMessge(text: String?) = showOnAnyThread(text)

        private var lastUniqueText: String? = null
        private var lastUniqueTime = 0L

        /**
         * Shows text unless the same text was shown in the last two seconds.
         */
        @JvmStatic
        fun toastHintUnique(text: String?) {
            val now = System.currentTimeMillis()
            // The window counts from the last toast actually shown, since suppressed calls do not
            // update the state: "Saved" at 1000 ms shows, at 2500 ms is dropped, and at 3100 ms
            // shows again.
            if (text == lastUniqueText && now - lastUniqueTime < 2000L) {
                return
            }
            lastUniqueText = text
            lastUniqueTime = now
            showOnAnyThread(text)
        }

        @JvmStatic
        fun showOnAnyThread(text: String?) {
            // TextUtils.isEmpty is true for null, so the text!! below cannot fail.
            if (TextUtils.isEmpty(text)) return

            if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
                showToast(text)
            } else {
                ThreadExecutor.runOnUI(RoomDashboardRunnable(text!!, 2))
            }
        }
    }
}
