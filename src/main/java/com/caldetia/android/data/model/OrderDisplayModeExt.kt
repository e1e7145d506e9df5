package com.caldetia.android.data.model

import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * How to show an order whose receiving user (the player) has this id: as one the current user
 * received, or else as one they paid for.
 */
fun Long.getDisplayMode(): OrderDisplayMode =
    if (this == CurrentUserHelper.getCurrentUserId()) OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE
    else OrderDisplayMode.PAID_ORDER_DISPALY_MODE
