package com.caldetia.android.data.model

import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * Only an exact match with the current user id gives RECEIVED; every other id, including an
 * unknown one, falls to PAID.
 */
fun getDisplayMode(receiveUserId: Long) : OrderDisplayMode {
    return if (CurrentUserHelper.getCurrentUserId() == receiveUserId) {
        OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE
    } else {
        OrderDisplayMode.PAID_ORDER_DISPALY_MODE
    }
}
