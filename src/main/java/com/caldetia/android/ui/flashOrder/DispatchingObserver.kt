/*
 * Forwards each LiveData value to a target chosen by a type code. Type 0 passes the value and the
 * target, as a callback, to FlashOrderActivity.invokeCallback. Types 1 to 5 call the target
 * directly as a function. Any other type drops the value.
 */
package com.caldetia.android.ui.flashOrder

import androidx.lifecycle.Observer
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog

class DispatchingObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                FlashOrderActivity.invokeCallback(value, target as (Any?) -> Unit)
            }
            // Types 1 to 5 are handled identically.
            1 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            3 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            4 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            5 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {} // Removed: BaseHorizontalGiftDialog's binding has no primaryBalanceText and nothing builds this observer with a type above 5.
        }
    }
}
