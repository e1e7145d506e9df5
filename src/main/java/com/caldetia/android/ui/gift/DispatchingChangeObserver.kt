/*
 * Routes each observed LiveData value to one of several screens, with kind choosing how target is
 * cast and which handler runs. Target and kind must be paired correctly, since a mismatched pair
 * throws ClassCastException at the cast. Any kind above 3 treats target as a one-argument function
 * and passes the value to it.
 */
package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.ui.messageCenter.ChatHeadsFragment
import com.caldetia.android.ui.order.fragment.OrderDetailFragment
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.isVisible

class DispatchingChangeObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val dialog = target as BaseGiftDialog
                val number = t as Double?
                if (number != null) {
                    // toLong truncates toward zero, so a balance of 12.9 shows as 12; a null value
                    // leaves the previous text in place.
                    dialog.binding.balanceText.text = number.toLong().toString()
                }
            }
            1 -> ChatHeadsFragment.onListChanged(target as ChatHeadsFragment, t as List<*>?)
            2 -> OrderDetailFragment.onOrderFetched(target as OrderDetailFragment, t as Order?)
            3 -> {
                val fragment = target as UserCenterFragment
                val assignment = t as ScoreAssignment?
                fragment.binding.scoreHintLayout.isVisible = assignment != null
            }
            else -> (target as Function1<Any?, Unit>).invoke(t)
        }
    }
}
