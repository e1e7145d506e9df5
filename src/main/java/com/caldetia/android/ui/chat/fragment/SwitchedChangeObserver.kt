package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper

class SwitchedChangeObserver<T>(
    private val kind: Int,
    private val callback: (T) -> Unit
) : Observer<T> {

    /**
     * Every kind, including unknown values, passes the value straight to the callback.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> callback(value)

            // kind 1 removed: nothing builds it and FirstRechargeHelper has no dispatchEntryVisible

            2 -> callback(value)

            3 -> callback(value)

            4 -> callback(value)

            5 -> callback(value)

            else -> callback(value)
        }
    }
}
