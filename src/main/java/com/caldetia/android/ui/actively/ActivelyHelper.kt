/*
 * Keeps one shared list of active-state listeners that callers add and remove; nothing in this
 * class notifies them.
 */
package com.caldetia.android.ui.actively

class ActivelyHelper {

    val callbacks = ArrayList<ActiveStateCallback>()

    fun addCallback(ob: ActiveStateCallback) {
        callbacks.add(ob)
    }

    fun removeCallback(ob: ActiveStateCallback) {
        // Drops only the first equal entry when a listener was added twice.
        callbacks.remove(ob)
    }

    interface ActiveStateCallback {
        fun updateState(time: Long, isActive: Boolean)
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivelyHelper()
        }
    }
}
