/*
 * Passes every observed value, null included, straight to handler; the four branches on type (0,
 * 1, 2 and anything else) all make that same call, so any type gives the same behaviour.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class DispatchingObserver(private val type: Int, private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(bean: Any?) {
        when (type) {
            0 -> {
                handler.invoke(bean)
            }

            1 -> {
                handler.invoke(bean)
            }

            2 -> {
                handler.invoke(bean)
            }

            else -> {
                handler.invoke(bean)
            }
        }
    }

}
