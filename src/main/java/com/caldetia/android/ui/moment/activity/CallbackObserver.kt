/*
 * Forwards each observed value unchanged to callback; both paths of the kind switch make the same
 * call, so any Int behaves alike.
 */
package com.caldetia.android.ui.moment.activity

import androidx.lifecycle.Observer

/** Observer that forwards every value to [callback]. */
class CallbackObserver(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> run {
                callback.invoke(value)
            }

            else -> run {
                callback.invoke(value)
            }
        }
    }
}
