/*
 * Builds and shows an in-app banner for an order notification each time it runs. It inflates the
 * banner without a parent and fills it from the notification. It then posts an UpdateOrderEvent on
 * the default EventBus, wires taps to an OrderNotificationClickListener, and finally starts what
 * the presenter's showBanner returns for the root view. The event goes out before the banner is
 * displayed.
 */
package com.caldetia.android.ui.globalNotification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.getDisplayMode
import com.caldetia.android.databinding.OrderInAppNotificationViewBinding
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.notification.OrderNotification
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import density.DensityUtils

class OrderNotificationViewRunnable(
    val activity: Activity,
    val notification: OrderNotification,
    val presenter: GlobalNotificationManager
) : Runnable {
    override fun run() {
        val binding = OrderInAppNotificationViewBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )

        // 适配状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        // The divider takes the status bar's height, so the content below it starts under the
        // status bar.
        binding.dividerView.layoutParams.apply {
            this.height = statusBarHeight
        }

        val title = notification.title
        binding.messageText.apply {
            this.text = title
        }


        binding.body.let {
            // A null or empty body hides the view,
            // and the title then gets 8dp of top padding.
            val noBody = notification.body.isNullOrEmpty()
            if (noBody == true) {
                it.visibility = View.GONE
                binding.messageText.setPadding(0, DensityUtils.dip(it.context, 8), 0, 0)
            } else {
                it.text = notification.body
            }
        }
        // 显示头像
        binding.skillImage.loadImage(notification.avatarUrl, R.drawable.profile_empty, 4)

        // 订单信息
        val displayMode = notification.receiveUserId?.toLong()?.getDisplayMode()

        // notification.id!! throws if the id is null, before any listener is set or the banner
        // shown. displayMode is null whenever receiveUserId is null.
        EventBus.getDefault().post(
            UpdateOrderEvent(
                notification.id!!,
                displayMode,
                true
            )
        )

        // The click listener gets the same binding and presenter that show the banner below.
        val clickListener = OrderNotificationClickListener(notification, presenter, activity, binding)
        binding.contentLayout.setOnClickListener(clickListener)

        // 显示
        presenter.showBanner(binding.root, activity).start()
    }
}
