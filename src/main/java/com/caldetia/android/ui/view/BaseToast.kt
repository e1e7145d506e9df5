package com.caldetia.android.ui.view

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * The app's toasts show one at a time: showing one takes away the one still on screen, so
 * repeated messages do not queue up.
 */
open class BaseToast(context: Context) : Toast(context) {

    companion object {
        private var current: WeakReference<BaseToast>? = null
    }

    override fun show() {
        val previous = current?.get()
        if (previous != null && previous !== this) {
            previous.cancel()
        }
        current = WeakReference(this)
        super.show()
    }

    override fun cancel() {
        if (current?.get() === this) {
            current = null
        }
        super.cancel()
    }
}
