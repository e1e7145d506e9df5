/*
 * Forwards each observed value to callback whatever type holds, since types 0, 1, 2 and every
 * other value all make the identical call.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer

class SwitchCallbackObserver(private val type: Int, private val callback: (args: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            else -> callback(value)
        }
    }


}
