/*
 * Shows the flash-order grab popup on top of the activity's window. It resets the order's grab
 * flags, logs the show, gives the view a countdown entry that ends five seconds out, and adds the
 * view to the decor view with a slide-in. It then marks FlashOrderState as running and hooks a
 * removal listener that gets the manager.
 */
package com.caldetia.android.ui.globalNotification

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.ServerMatchType
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.order.grabbing.GrabNotificationListener
import com.caldetia.android.ui.order.grabbing.OrderGrabNotificationView
import com.caldetia.android.ui.view.countdown.CountDownManager
import com.caldetia.android.utils.FlashOrderState
import com.gyf.immersionbar.ImmersionBar
import density.DensityUtils

class OrderGrabPopupRunnable(
        private val order: FlashOrderGrapMatchInfo,
        private val activity: Activity,
        private val globalNotificationManager: GlobalNotificationManager
) : Runnable {
    override fun run() {
        // Resets the flags so an order shown again starts as not grabbed and grabbable.
        order.grabbed = false
        order.allowGrab = true

        val orderView = OrderGrabNotificationView(activity, null)
        orderView.id = R.id.global_order_grab_view
        orderView.matchInfo = order

        // Maps the numeric gender for logging, for example 1 to boy, 2 to girl, and any other
        // value to any.
        val gender = when (order.gender) {
            1 -> "boy"
            2 -> "girl"
            else -> "any"
        }
        LoggerUtils.logFlashOrderMatch(LoggerUtils.FlashOrderMatchInfo("FLASH_ORDER_GRAB_POPUP_SHOW", order.skillId, gender,
                order.getSelectedSkillLevelsEnStr(), order.matchType == ServerMatchType.VOICE.type, order.remark, order.matchId?.toString()))

        // bind data
        var countDownEntry = orderView.countDownTask
        val sign = orderView.countDownSeconds
        // With no task on the view yet, an entry is looked up by the countdown key in the shared
        // CountDownManager, and a fresh entry is used if none is found.
        if (countDownEntry == null) {
            countDownEntry = CountDownManager.getInstance().getEntry(sign)
            orderView.countDownTask = countDownEntry ?: CountDownManager.CountDownEntry()
        }
        val binding = orderView.binding
        binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
        val notificationListener = GrabNotificationListener(activity, order, orderView)
        binding.itemView.setData(order, true, notificationListener)
        // Reads the task again after setData, and only a non-null task gets the listener and end
        // time.
        countDownEntry = orderView.countDownTask
        if (countDownEntry != null) {
            countDownEntry.listener = orderView
            // The end time is five seconds from now, so a popup shown at t ms expires at t+5000.
            // The entry is stored back under the same key so the manager drives this view.
            countDownEntry.endTime = System.currentTimeMillis() + 5000
            CountDownManager.getInstance().putEntry(sign, countDownEntry)
            binding.itemView.setCountDownViewVisible(true)
        }
        // slide the view in from above the screen
        val animator = ObjectAnimator.ofFloat(
                orderView, "translationY", -DensityUtils.dp2px(orderView.context, 240).toFloat(), 0f)
                .setDuration(500)

        // The cast throws if the decor view is not a ViewGroup.
        activity.window.decorView.run {
            this as ViewGroup
            addView(orderView)
        }
        // The slide starts only after the view is attached. It moves from 240 dp above, in pixels
        // for this context, down to 0 over 500 ms.
        animator.start()

        // mark the grab popup as showing
        FlashOrderState.getInstance().apply {
            // Marks a grab popup as showing in the shared state and clears its stored
            // notification.
            isRunning = true
            notification = null
        }
        // The hide listener gets the manager and this view.
        val listener = GrabViewRemovedListener(globalNotificationManager, orderView)
        orderView.onHideViewListener = listener
        return
    }
}
