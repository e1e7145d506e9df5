/*
 * Forwards each observed LiveData value, null included, to handler; the branches for type 0, type
 * 1 and any other type all make that same call, so type never changes the result.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class ChangeDispatchObserver(private val type: Int, private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(bean: Any?) {
        when (type) {
            0 -> {
                handler.invoke(bean)
            }

            1 -> {
                handler.invoke(bean)
            }

            else -> {
                handler.invoke(bean)
            }
        }
    }

}
