package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.comment.CommentActivity

/**
 * Opens the comment screen once an order is completed; 1000 is the request code the handler's
 * activity receives back.
 */
class CompleteOrderAndCommentSuccess(
    private val handler: OrderActionHandler,
    private val order: Order
) : () -> Unit {
    override fun invoke() {
        CommentActivity.CommentLauncher.launchForResult(handler.activity, order,
            1000
        )
    }
}
