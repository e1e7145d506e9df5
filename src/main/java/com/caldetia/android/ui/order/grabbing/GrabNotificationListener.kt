/*
 * Handles the actions raised from the grab notification. Only the record-voice action does
 * anything: it closes the notification and opens the voice recording dialog.
 */
package com.caldetia.android.ui.order.grabbing

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.ui.flashOrder.RecordVoiceDialog

class GrabNotificationListener(private val activity: Activity,
                               private val info: FlashOrderGrapMatchInfo,
                               private val notificationView: OrderGrabNotificationView
) : OrderGrabFragment.OrderItemActionListener {
    override fun onClickOrderMore(info: FlashOrderGrapMatchInfo) {

    }
    override fun onClickTextInput(info: FlashOrderGrapMatchInfo) {
    }

    override fun onClickRecordVoice(info: FlashOrderGrapMatchInfo) {
        notificationView.dismiss()
        // The cast throws unless the activity is a FragmentActivity. The new listener gets
        // this.info from the constructor, not the info argument of the callback.
        RecordVoiceDialog.showRecordVoiceDialog(activity as FragmentActivity,
            activity.supportFragmentManager, VoiceRecordGrabListener(activity, this.info, notificationView))
    }
}
