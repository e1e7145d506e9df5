/*
 * Observer that forwards each value to its callback; kinds 0 through 3 and any other value all
 * assign the same callback, so kind does not change the outcome.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class ShareTypeObserver(private val kind: Int, private val callback: Function1<Any?, Unit>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val handler: Function1<Any?, Unit>
        when (kind) {
            0 -> {
                handler = callback
            }
            1 -> {
                handler = callback
            }
            2 -> {
                handler = callback
            }
            3 -> {
                handler = callback
            }
            else -> {
                handler = callback
            }
        }
        handler.invoke(t)
    }
}
