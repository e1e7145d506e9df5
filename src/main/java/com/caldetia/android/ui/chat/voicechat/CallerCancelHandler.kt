/*
 * Runs after stopCall for a call still at status 1. On success it logs a caller cancel, sends the
 * target a cancelled private-chat message and finishes the activity with reason 12.
 */
package com.caldetia.android.ui.chat.voicechat

import app.chat.messaging.TencentImHelper
import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil

internal class CallerCancelHandler(
    private val activity: PayVoiceChatActivity,
    private val targetId: Long
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // On failure nothing is logged or sent and the activity stays open.
        if (!success) {
            return
        }

        activity.logCallEnd(targetId, "VOICE_CALL_CALLER_CANCEL") // 发起方取消

        // 发起方取消时 向对方发一条消息
        TencentImHelper.getInstance().sendPrivateChatMessageV2(
            targetId,
            ResourceUtil.getString(R.string.text_private_chat_call_cancelled)
        )
        activity.finishWithReason(12)
    }
}
