/*
 * Adapts a lambda to a LiveData Observer; every kind value forwards the changed value to callback
 * unchanged.
 */
package com.caldetia.android.ui.litaUniversity

import androidx.lifecycle.Observer

class FunctionObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            else -> callback(value)
        }
    }


}
