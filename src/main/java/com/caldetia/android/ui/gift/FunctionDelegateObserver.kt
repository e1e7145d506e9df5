/*
 * Passes every observed value straight to the callback; both branches make the same call, whatever
 * index holds.
 */
package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer

class FunctionDelegateObserver(@JvmField val index: Int, @JvmField val callback: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }
}
