package com.caldetia.android.ui.order

import com.caldetia.android.data.model.User

/**
 * Stores the fetched support user on the handler for later use.
 */
class FetchCustomerSupportUserCallback(
    private val handler: OrderActionHandler
) : (User) -> Unit {
    override fun invoke(user: User) {
        handler.customerSupportUser = user
    }
}
