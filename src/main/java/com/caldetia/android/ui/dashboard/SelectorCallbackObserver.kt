/*
 * Passes each observed value unchanged to the supplied callback.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class SelectorCallbackObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // All five branches make the same call, so kind has no effect on the result.
        when (kind) {
            0 -> {

                callback(value)
            }
            1 -> {

                callback(value)
            }
            2 -> {

                callback.invoke(value)
            }
            3 -> {

                callback.invoke(value)
            }
            else -> {

                callback.invoke(value)
            }
        }
    }
}
