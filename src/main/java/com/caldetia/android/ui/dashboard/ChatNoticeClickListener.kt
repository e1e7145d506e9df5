/*
 * Handles a tap on the dashboard's chat-notice entry by recording the click, opening
 * ChatNoticeSettingActivity, storing a flag in DataStoreUtils and hiding the privateChatNewTv
 * label on the activity's binding.
 */
package com.caldetia.android.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.media3.common.g_2
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

class ChatNoticeClickListener(private val activity: MyDashboardActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackViewClick(view)
        activity.startActivity(
            Intent(
                activity, ChatNoticeSettingActivity::class
                    .java
            )
        )
        // The flag is written as true on every tap, even if it was already true, and this happens
        // after startActivity, which only queues the launch.
        DataStoreUtils.putBoolean("sp_chat_notice_enter_new", true)
        // The label is hidden right away in the current screen, without waiting for the settings
        // screen to open.
        activity.mViewBinding.privateChatNewTv.isVisible = false
        g_2.report("PRIVATE_MSG_SMS_CLICK")
    }
}
