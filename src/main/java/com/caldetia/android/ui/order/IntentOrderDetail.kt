package com.caldetia.android.ui.order

import android.app.Activity
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.comment.CommentActivity

/**
 * Opens the order's detail screen.
 */
internal fun intentOrderDetail(order: Order, activity: Activity) {
    OrderActivity.start(activity, order)
}

/**
 * Opens the order's detail screen with the comment screen on top of it; 1000 is the request code
 * the detail screen reloads on.
 */
internal fun intentOrderDetailAndComment(order: Order, activity: Activity) {
    OrderActivity.start(activity, order)
    CommentActivity.CommentLauncher.launchForResult(activity, order, 1000)
}
