/*
 * Passes every observed LiveData value to the stored callback; all four branches of the index
 * switch make the same call, so index never changes the outcome.
 */
package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer

class CallbackDelegateObserver(@JvmField val index: Int,
                               @JvmField val callback: Function1<Any?, Unit>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (index) {
            0 -> callback.invoke(t)
            1 -> callback.invoke(t)
            2 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }

}
