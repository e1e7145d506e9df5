package com.caldetia.android.ui.skill

import androidx.lifecycle.Observer

/**
 * Observer that hands every emitted value, including null, to callback whatever kind is.
 */
class KindedFunctionObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every kind forwards the value to the callback
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            else -> callback(t)
        }
    }
}
