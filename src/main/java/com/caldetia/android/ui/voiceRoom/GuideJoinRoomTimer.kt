/*
 * Runs the given action once, a minute after start, unless GuideJoinRoomHelper's guide throttle
 * blocks it; onTick does nothing, so only onFinish matters.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.CountDownTimer
import android.text.format.DateUtils
import com.caldetia.android.ui.utils.TimeUtil

class GuideJoinRoomTimer(private val action: () -> Unit) : CountDownTimer(60 * 1000, 60 * 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // no op
    }

    override fun onFinish() {
        val action = action
        val currentTimeMillis = System.currentTimeMillis()
        val lastTimeStamp = GuideJoinRoomHelper.lastShowGuideTime
        // Stops when the guide was last shown less than an hour ago; for example, a gap of 59
        // minutes returns without acting.
        if ((currentTimeMillis - lastTimeStamp) < DateUtils.HOUR_IN_MILLIS) {
            return
        }
        // 每天最多3次
        if (TimeUtil.isToday(lastTimeStamp)) {
            // The count is checked only when the last showing was today, so a showing from an
            // earlier day lets the action run whatever the stored count is.
            val showCount = GuideJoinRoomHelper.showGuideCount
            if (showCount >= 3) {
                return
            }
        }
        action.invoke()
    }
}
