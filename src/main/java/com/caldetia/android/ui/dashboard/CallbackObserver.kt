/*
 * Forwards every observed value unchanged to the supplied callback; kind selects a branch, but
 * each of the three branches makes the same call.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class CallbackObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {

                callback(value)
            }
            1 -> {

                callback(value)
            }
            else -> {

                callback.invoke(value)
            }
        }
    }
}
