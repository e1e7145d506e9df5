/*
 * Caches a received price on the fragment's view model and picks the next ordering step, doing
 * nothing once the fragment is finishing. KOL orders show progress and fetch the player detail,
 * then place or submit depending on kolChatStatus; other orders submit at once.
 */
package com.caldetia.android.ui.order.fragment

import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.chat.fragment.CallbackObserver
import com.caldetia.android.ui.utils.isFinishing

internal class KolPriceCallback(private val fragment: MakeOrderFragment) : (Double?) -> Unit {
    override fun invoke(amount: Double?) {
        val isNotFinishing = !fragment.isFinishing()
        if (isNotFinishing) {
            fragment.viewModel.cachedPrice = amount
            if (fragment.viewModel.order.isKol()) {
                fragment.showProgress()
                fragment.viewModel.fetchPlayerDetail(fragment.viewModel.order.playerID).observe(fragment.viewLifecycleOwner, CallbackObserver(3, { detail: UserDetail.Detail? ->
                    fragment.hideProgress()

                    // A null detail hides progress and ends the flow without placing or
                    // submitting.
                    if (null != detail) {
                        // KOL chat disabled: go straight to placing the order
                        if ("disabled" == detail.kolChatStatus) {
                            fragment.placeOrder()
                        } else {
                            fragment.submitOrder()
                        }
                    }
                }))
            } else {
                fragment.submitOrder()
            }
        }
    }
}
