package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order

/**
 * Callbacks for order actions.
 */
interface OrderActionView {

    fun onOrderLoaded(order: Order)

    fun onOrderUpdated(order: Order)

    fun onOrderRefreshed(order: Order)

    /**
     * Carries the order together with the action type the user picked, so one callback serves
     * every action.
     */
    fun onActionRequested(order: Order, action: ActionType)

    /**
     * Loading indicator display control
     */
    fun showLoading()

    fun hideLoading()
}
