/*
 * Observer that passes each value to its callback; every kind value, 0 or otherwise, takes the
 * same path.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class IndexedCallbackObserver(private val kind: Int, private val callback: Function1<Any?, Unit>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(t)
            }
            else -> {
                callback.invoke(t)
            }
        }
    }
}
