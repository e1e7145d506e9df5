/*
 * Runs when stopCall reports back after a hangup. On success it logs the end with a reason chosen
 * by isMyCall, works out the call length and sends the peer a duration message over the IM helper.
 * It then finishes the activity with reason 13 and shows a hang-up toast.
 */
package com.caldetia.android.ui.chat.voicechat

import android.os.SystemClock
import app.chat.messaging.TencentImHelper
import com.caldetia.android.R
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.AppToast

internal class CallEndedHandler(
    private val activity: PayVoiceChatActivity,
    private val targetId: Long,
    private val isMyCall: Boolean,
    private val chatInfo: PayVoiceChatInfo
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // A failed stop does nothing here, so the activity stays open.
        if (!success) {
            return
        }

        val reason = if (isMyCall) {
            "VOICE_CALL_CALLER_CLOSE"
        } else {
            "VOICE_CALL_RECEIVER_CLOSE"
        }
        activity.logCallEnd(targetId, reason)

        // Duration is elapsed realtime minus acceptCallTime, read fresh from the activity. For
        // example, a start of 5000 and a current value of 65000 gives 60000, while a null or
        // non-positive start gives 0.
        val duration: Long = activity.voiceChatInfo?.acceptCallTime?.let { startTime ->
            if (startTime <= 0) {
                0
            } else {
                SystemClock.elapsedRealtime() - startTime
            }
        } ?: 0

        // 给对方发送语音通话的通话记录
        val str = ResourceUtil.getString(R.string.text_voice_call_duration, TimeUtil.toTimeStr(duration))
        TencentImHelper.getInstance().sendVoiceCallMessage(
            chatInfo.receiverId,
            chatInfo.callerId,
            str,
            chatInfo.streamChannel
        )

        activity.finishWithReason(13)
        AppToast.showResource(R.string.text_call_video_swap_task_hang_up)
    }
}
