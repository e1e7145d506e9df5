/*
 * Handles a tap on the last-message entry. It records the click, then opens the fragment's task
 * reminders dialog with the tab setting's text.
 */
package com.caldetia.android.ui.messageCenter

import android.view.View
import androidx.media3.common.g_2
import com.caldetia.android.data.model.TabSetting
import tracking.ClickTracker

class LastMsgClickListener(
    val fragment: ChatListFragment,
    val tabSetting: TabSetting,
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // A null lsgMsg is passed as an empty string, so the dialog never receives null.
        fragment.showTaskRemindersDialog(tabSetting.lsgMsg ?: "")
        g_2.report("ACTIVITY_NEWUSER_IM_GO_HEAD_CLICK")
    }
}
