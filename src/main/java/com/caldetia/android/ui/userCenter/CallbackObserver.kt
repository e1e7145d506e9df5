/*
 * Adapts a lambda to a LiveData Observer: each value that arrives is passed unchanged to the
 * callback, whatever the kind value is.
 */
package com.caldetia.android.ui.userCenter

import androidx.lifecycle.Observer

class CallbackObserver(private val kind: Int, private val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(it)
            }
            1 -> {
                callback.invoke(it)
            }
            else -> {
                callback.invoke(it)
            }
        }
    }
}
