/*
 * Lets a lambda act as an Observer, passing every value it receives straight to callback whatever
 * kind holds.
 */
package com.caldetia.android.ui.skill

import androidx.lifecycle.Observer

class MultiCaseFunctionObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every kind forwards the value to the callback
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            else -> callback(t)
        }
    }
}
