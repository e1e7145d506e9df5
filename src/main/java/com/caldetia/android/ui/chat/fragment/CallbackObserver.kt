package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer

/**
 * The kind is kept but never changes behaviour; every value goes to the callback as is.
 */
class CallbackObserver(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every kind forwards the value to the callback
        callback.invoke(t)
    }
}
