/*
 * Hands each observed value, null included, to handler; type 0 and every other type take identical
 * branches, so type never changes the call.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class TaggedVideoRoomObserver(private val type: Int, private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(bean: Any?) {
        when (type) {
            0 -> {
                handler.invoke(bean)
            }

            else -> {
                handler.invoke(bean)
            }
        }
    }

}
