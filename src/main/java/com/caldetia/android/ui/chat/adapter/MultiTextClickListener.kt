/*
 * Handles clicks for multi-text messages, team cards, the pay-voice-chat screen and room jackpot
 * messages, picked by type code. Any code above 2 counts as a jackpot click. In branch 0 the
 * message is the target and the holder is the payload, the reverse of the other listeners here.
 */
package com.caldetia.android.ui.chat.adapter

import android.text.TextUtils
import android.view.View
import clickhook.ViewClickHook
import app.chat.messaging.TencentImHelper
import com.caldetia.android.data.model.ChatMultiTextMsg
import com.caldetia.android.data.model.LitaTeamData
import com.caldetia.android.databinding.ActivityPayVoiceChatBinding
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter

class MultiTextClickListener(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as ChatMultiTextMsg
                payload as MultiTextViewHolder
                ViewClickHook.onViewClick(v)
                // A message without an action fires no callback.
                if (target.action != null) {
                    payload.listener?.onActionClick(target.action!!)
                }
            }
            1 -> {
                target as ChatActionHandler
                payload as LitaTeamData
                ViewClickHook.onViewClick(v)
                target.onTeamClick(payload)
                // TextUtils.isEmpty treats null as empty, so exposure is reported only when both
                // msgId and dotMark hold text. The report is made after the team click is handled.
                if (!TextUtils.isEmpty(payload.msgId) && !TextUtils.isEmpty(payload.dotMark)) {
                    TencentImHelper.getInstance()
                    TencentImHelper.reportPushMsgExposure("litateam", payload.msgId!!)
                }
            }
            2 -> {
                PayVoiceChatActivity.handleViewClick(
                    v,
                    payload as ActivityPayVoiceChatBinding,
                    target as PayVoiceChatActivity
                )
            }
            else -> {
                val holder = target as RoomChatAdapter.JackpotAwardHolder
                ViewClickHook.onViewClick(v)
                holder.jackpotListener.onMessageClick(payload as ChannelMessage)
            }
        }

    }

}
