package com.caldetia.android.ui.skill

import androidx.lifecycle.Observer

/**
 * Kind only selects between identical branches; every value reaches callback.
 */
class DefaultFunctionObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every kind forwards the value to the callback
        when (kind) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}
