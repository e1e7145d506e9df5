/*
 * Routes a click on an order notification banner. While the order waits for acceptance or is
 * ongoing, it opens a chat with the other party; in any other status it opens the order page. In
 * both cases it then dismisses the banner through the manager.
 */
package com.caldetia.android.ui.globalNotification

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.OrderInAppNotificationViewBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.notification.OrderNotification
import com.caldetia.android.ui.order.OrderActivity

class OrderNotificationClickListener(
    private val notification: OrderNotification,
    private val globalNotificationManager: GlobalNotificationManager,
    private val activity: Activity,
    private val binding: OrderInAppNotificationViewBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (notification.mainStatus == OrderStatus.WAITING_TO_ACCEPT.value || notification.mainStatus == OrderStatus.ONGOING.value) {
            // When the signed-in user placed the order (userId matches), the chat partner is the
            // receiver; otherwise it is the order's user. Both branches use the notification's
            // imUid and appVersion.
            val user = if (globalNotificationManager.sessionManager.getCurrentUserId() == notification.userId) {
                // Each !! throws NullPointerException on a missing field, before the chat opens or
                // the banner is dismissed.
                User(
                    notification.receiveUserId!!, notification.receiveUserAvatarUrl!!,
                    notification.receiveUserNick!!, false, imUid = notification.imUid!!,
                    appVersion = notification.appVersion!!
                )
            } else {
                User(
                    notification.userId!!, notification.userAvatarUrl!!,
                    notification.userNick!!, false, imUid = notification.imUid!!,
                    appVersion = notification.appVersion!!
                )
            }
            ChatActivity.launchChat(activity, user, "push")
            globalNotificationManager.dismissView(binding.root)
        } else {
            // Any other status, such as a finished order, opens the order page by id, and a null
            // id throws.
            OrderActivity.start(activity, null, orderId = notification.id!!)
            globalNotificationManager.dismissView(binding.root)
        }
        return
    }
}
