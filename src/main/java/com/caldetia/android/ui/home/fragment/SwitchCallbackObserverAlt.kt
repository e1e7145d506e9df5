/*
 * Sends every observed value straight to callback; each branch of the type switch, including the
 * default, runs the same call.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer

class SwitchCallbackObserverAlt(private val type: Int, private val callback: (it: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> callback(it)
            1 -> callback(it)
            2 -> callback(it)
            else -> callback(it)
        }
    }

}
