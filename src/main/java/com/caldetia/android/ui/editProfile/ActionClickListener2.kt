/*
 * Routes a click to one of several unrelated screens by the id fixed at construction. Each branch
 * casts the untyped host to the type it expects, records the click with ClickTracker, and then
 * calls a close, launch or action method on that host. Any id outside 0 to 9 falls through to the
 * last branch. So host and id must be paired correctly when the listener is created, or the cast
 * throws ClassCastException on the first click.
 */
package com.caldetia.android.ui.editProfile

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.gift.GiftNamingDialog
import com.caldetia.android.ui.login.dialog.MainLoginOptimizeDialog
import com.caldetia.android.ui.lottery.LotteryBenefitActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.order.grabbing.OrderGrabNotificationView
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.caldetia.android.ui.wallet.dialog.FirstPaySuccessDialog
import clock.ServerClock
import tracking.ClickTracker

/**
 * One instance serves one host and one behaviour. The id is read on every click, but only the
 * first matching branch runs.
 */
class ActionClickListener2(val host: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                host as EditNameActivity
                ClickTracker.trackClick(v)
                host.handleBackPress()
            }
            // This branch does no tracking of its own; it passes both the host and the clicked
            // view to a static handler on the activity class.
            1 -> {
                host as OrderRequestActivity
                OrderRequestActivity.onRemarkClearClick(host, v)
            }
            2 -> {
                host as GiftNamingDialog
                ClickTracker.trackClick(v)
                // A null token removes every pending callback and message on the countdown
                // handler, so no queued countdown step runs after hiding starts.
                host.countdownHandler.removeCallbacksAndMessages(null)
                host.tryHide()
            }
            3 -> {
                host as MainLoginOptimizeDialog
                val DEFAULT_FLAG = MainLoginOptimizeDialog.DEFAULT_FLAG
                ClickTracker.trackClick(v)
                // The elapsed whole seconds are the server clock's current millis minus showTime,
                // divided by 1000 with truncation. For example, 12750 ms gives "12". A null
                // showTime counts as 0, so the full clock value divided by 1000 is logged.
                LoggerUtils.logLoginPackPopClick(
                    ((ServerClock.getInstance().currentTimeMillis() - (host.showTime ?: 0L)) / 1000).toString(),
                    "minimize"
                )
                host.dismiss()
            }
            4 -> {
                host as LotteryBenefitActivity
                ClickTracker.trackClick(v)
                host.startLottery()
            }
            5 -> {
                host as OrderGrabNotificationView
                ClickTracker.trackClick(v)
                host.hide()
            }
            6 -> {
                host as StartLiveFragment
                ClickTracker.trackClick(v)
                // This changes the view model's showNotificationTip holder instead of touching
                // views; whatever observes that holder carries out the change.
                host.viewModel.showNotificationTip.value = false
            }
            7 -> {
                host as RecordAudioActivity
                val defaultIndex = RecordAudioActivity.defaultIndex
                ClickTracker.trackClick(v)
                host.requestPermissionsAndRecord()
            }
            8 -> {
                host as RoomQuickMessageDialog
                val DEFAULT_VALUE = RoomQuickMessageDialog.DEFAULT_VALUE
                ClickTracker.trackClick(v)
                host.tryHide()
            }
            9 -> {
                host as VoiceRoomVipListDialog
                ClickTracker.trackClick(v)
                // The launch happens before tryHide because requireContext throws
                // IllegalStateException once the fragment is no longer attached.
                NobleCenterActivity.Launcher.start(
                    host.requireContext(),
                    host.roomId,
                    source = "vip_seat"
                )
                host.tryHide()
            }
            else -> {
                host as FirstPaySuccessDialog
                ClickTracker.trackClick(v)
                host.tryHide()
            }
        }
    }
}
