package com.caldetia.android.ui.order

import com.caldetia.android.data.model.OrderReason

/**
 * Told how a refund request dialog ([NewRefundDialog]) ended: the user chose to talk to support
 * first, or confirmed the refund.
 */
interface RefundResultListener {
    fun onDidGoToChat()
    fun onCancellation(reason: OrderReason?)
}
