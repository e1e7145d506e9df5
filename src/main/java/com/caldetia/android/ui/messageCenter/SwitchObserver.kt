package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.Observer

class SwitchObserver<T>(private val type: Int, private val callback: (t: T?) -> Unit) : Observer<Any?> {
    /**
     * Every branch does the same unchecked cast, so type has no effect on the result.
     */
    override fun onChanged(t: Any?) {
        // Each type belongs to a different screen; all of them forward the value
        when (type) {
            0 -> {
                callback(t as T?)
            }
            1 -> {
                callback(t as T?)
            }
            2 -> {
                callback(t as T?)
            }
            else -> {
                callback(t as T?)
            }
        }
    }
}
