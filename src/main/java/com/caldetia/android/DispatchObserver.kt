/*
 * Forwards LiveData changes by kind. For kinds 0 to 3, target is called as a one-argument function
 * with the new value. For any other kind, target must be a FlashOrderActivity and the value a
 * nullable FlashOrderMatchResult, or the cast fails.
 */
package com.caldetia.android

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.ui.flashOrder.FlashOrderActivity

class DispatchObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(value)
            1 -> (target as (Any?) -> Unit)(value)
            2 -> (target as (Any?) -> Unit)(value)
            3 -> (target as (Any?) -> Unit)(value)
            else -> FlashOrderActivity.onStartMatchingResult(
                target as FlashOrderActivity,
                value as FlashOrderMatchResult?
            )
        }
    }
}
