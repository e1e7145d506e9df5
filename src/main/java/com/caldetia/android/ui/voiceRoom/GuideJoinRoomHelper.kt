/*
 * Decides whether to show the join-room guide and, if so, starts a timer that runs the caller's
 * action. Each call restores the last show time and today's count from per-user storage before
 * checking the limits. The in-memory fields hold the values between the restore and the check.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.CountDownTimer
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.utils.DataStoreUtils

object GuideJoinRoomHelper {

    var countDownTimer: CountDownTimer? = null

    var lastShowGuideTime = 0L

    var showGuideCount = 0

    fun showGuideIfNeeded(action: () -> Unit){
        CurrentUserHelper.currentUser?.let {
            // The key carries the user id, so each account has its own record; with no signed-in
            // user the in-memory values are used unchanged.
            val recordInfo = DataStoreUtils.getString("guide_join_room#${it.id}")
            GsonConverter.fromJson(
                recordInfo, GuideJoinRoomRecord::class.java
            )?.apply {
                GuideJoinRoomHelper.lastShowGuideTime = this.lastShowGuideTime
                // A record from an earlier day counts as zero shows today.
                GuideJoinRoomHelper.showGuideCount = if (TimeUtil.isToday(lastShowGuideTime)){
                    this.showGuideCount
                }else{
                    0
                }
            }?:run {
                lastShowGuideTime = 0
                showGuideCount = 0
            }
        }

        val curTime = System.currentTimeMillis()
        //两次弹窗时间需要大于1个小时
        if (curTime - lastShowGuideTime >= 3600000){
            //同一天之内 弹出最多3次
            if (!TimeUtil.isToday(lastShowGuideTime) || showGuideCount < 3){
                startCountDown(action)

            }
        }
    }

    private fun startCountDown(action: () -> Unit) {

        // Each start replaces the held timer reference with a new one bound to this action.
        countDownTimer = GuideJoinRoomTimer(action)
        countDownTimer!!.start()
    }

    /**
     * The stored JSON shape; the defaults let a partial record parse to zeros.
     */
    data class GuideJoinRoomRecord(
        val lastShowGuideTime: Long = 0,
        val showGuideCount: Int = 0
    )
}
