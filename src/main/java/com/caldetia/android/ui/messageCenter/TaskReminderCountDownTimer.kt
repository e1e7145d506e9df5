/*
 * Ticks once per second from the given duration. Each tick passes the tab setting's content, the
 * formatted remaining time and the countdown text view to f_2.e. When the countdown ends, it asks
 * the fragment to fetch the tab setting again.
 */
package com.caldetia.android.ui.messageCenter

import android.os.CountDownTimer
import android.support.v4.media.f_2
import com.caldetia.android.data.model.TabSetting
import com.caldetia.android.ui.netty.StringUtil

class TaskReminderCountDownTimer(
    millisInFuture: Long,
    val fragment: ChatListFragment,
    val setting: TabSetting,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val view = fragment.binding.tvCountDown
        // Integer division drops the partial second, so 65,900 ms left is formatted as 65 seconds.
        f_2.e(
            setting.content,
            StringUtil.formatLongToTimeStr2(millisUntilFinished / 1000),
            view
        )
    }

    override fun onFinish() {
        fragment.fetchTabSetting()
    }
}
