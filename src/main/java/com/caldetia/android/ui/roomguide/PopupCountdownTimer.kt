/*
 * Counts down in one-second steps on the room-entry button of BestPartnerActivity. It auto-joins
 * the popup's voice room when the time runs out. Each tick rewrites the button text and appends
 * the remaining whole seconds. onFinish joins the room, logs the entry with source "countdown" and
 * closes the activity with its animation.
 */
package com.caldetia.android.ui.roomguide

import android.os.CountDownTimer
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class PopupCountdownTimer(val activity: BestPartnerActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // A missing popupInfo, player or gender falls back to 1, which selects the player string;
        // integer division turns 4500 ms into "(4)".
        when (activity.popupInfo?.player?.gender ?: 1) {
            1 -> activity.mViewBinding.enterRoomText.text =
                ResourceUtil.getString(R.string.player_active_see) + " (" + millisUntilFinished / 1000 + ")"
            else -> activity.mViewBinding.enterRoomText.text =
                ResourceUtil.getString(R.string.guild_active_see) + " (" + millisUntilFinished / 1000 + ")"
        }
    }

    override fun onFinish() {
        // Once the activity is finishing or destroyed, the timer stops here, so no join, log or
        // second finish happens.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
            activity,
            activity,
            activity.supportFragmentManager,
            activity.popupInfo?.roomId ?: 0L,
            "pop_up_windows",
            null,
            activity,
            activity.popupInfo?.player?.userId ?: 0L
        )
        LoggerUtils.logChatroomEnterguidePop3EnterRoom(
            activity.popupInfo?.stats?.popupNum ?: "1",
            activity.popupInfo?.stats?.orderNum ?: "1",
            activity.popupInfo?.stats?.orderCompletedNum ?: "0",
            "countdown"
        )

        activity.finishWithAnimation()
    }
}
