/*
 * Passes each observed value straight to callback. Every branch, including else, makes the same
 * call, so kind changes nothing.
 */
package com.caldetia.android

import androidx.lifecycle.Observer

class CallbackDispatchObserverR(val kind: Int, val callback: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            else -> callback(value)
        }
    }
}
