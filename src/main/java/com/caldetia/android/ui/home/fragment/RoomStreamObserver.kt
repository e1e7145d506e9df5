/*
 * Passes every observed value to callback; both branches of the type switch make the same call, so
 * type does not change the behavior.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer

class RoomStreamObserver(private val type: Int, private val callback: (it: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> callback(value)
            else -> callback(value)
        }
    }

}
