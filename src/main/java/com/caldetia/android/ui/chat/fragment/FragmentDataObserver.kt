/*
 * Routes an observed value into a fragment by kind: kind 0 loads the value into a
 * ChatHomeFragment's adapter as received ongoing orders and then notifies it, and any other kind
 * ignores the value.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.chat.adapter.TYPE
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.view.BaseFragment

class FragmentDataObserver(
    val fragment: BaseFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a ChatHomeFragment here, otherwise this cast throws.
                val f = fragment as ChatHomeFragment
                f.orderAdapter.loadOrders(t as MutableList<Order>?, TYPE.RECIEVED_ONGOING_ORDERS)
                f.onOrdersUpdated()
            }
            // other kinds removed: nothing builds this for a UserIntroFragment, which has no momentViewModel()/onFirstPageLoaded
        }
    }
}
