/*
 * Forwards every observed value unchanged to callback. Every kind, listed or not, takes the same
 * path, so kind has no effect.
 */
package com.caldetia.android

import androidx.lifecycle.Observer

class CallbackDispatchObserverQ(val kind: Int, val callback: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            4 -> callback(value)
            else -> callback(value)
        }
    }
}
