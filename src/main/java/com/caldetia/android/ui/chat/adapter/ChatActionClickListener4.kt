/*
 * Runs one of six click actions, picked by the type code given at construction. The untyped target
 * and payload are cast to whatever that branch expects. A mismatched pair throws
 * ClassCastException when the click happens, not when the listener is built. Most branches call
 * ViewClickHook.onViewClick before acting; type 2 does not.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import androidx.constraintlayout.core.state.d_2
import clickhook.ViewClickHook
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.NotificationItem
import com.caldetia.android.data.model.SVipRelegation
import com.caldetia.android.data.model.Skill
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.gift.view.GiftBannerNamingView
import com.caldetia.android.ui.messageCenter.view.NotificationItemView
import com.caldetia.android.ui.svip.SVipRelegationActivity
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

/**
 * Any type outside 0 to 4 falls to the last branch, so an unexpected code is handled as the
 * voice-room gift case.
 */
class ChatActionClickListener4(private val type: Int, private val target: Any?, private val payload: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                ViewClickHook.onViewClick(v)
                // This standalone cast smart-casts target for the next line, because target is a
                // private val.
                target as SkillActionCallback
                target.onSkillItemClick(payload as Skill)
            }
            1 -> {
                ViewClickHook.onViewClick(v)
                (target as GiftBannerNamingView).onBannerClick(payload as Gift)
            }
            2 -> {
                (target as NotificationItemView).onUserDetailClick(payload as NotificationItem)
            }
            3 -> {
                val activity = target as SVipRelegationActivity
                val rele = payload as SVipRelegation
                ViewClickHook.onViewClick(v)
                val info = rele.info
                // If info is null, the level is null, and toString on the null end time sends the
                // text "null" as the countdown.
                val statistic = d_2.eventWithTwoParams(
                    "SVIP_KEEP_POP_CLICK",
                    "svip_level", info?.svipLevel,
                    "countdown", info?.endTime.toString()
                )
                statistic.addParam("btn", "close")
                statistic.report()
                // The activity finishes only after the close event has been reported.
                activity.finish()
            }
            4 -> {
                val holder = target as RoomChatAdapter.GiftWorshipedHolder
                val message = payload as ChannelMessage
                ViewClickHook.onViewClick(v)
                holder.listener?.onContentClick(message)
            }
            else -> {
                target as VoiceRoomActivity
                payload as VoiceRoomGiftDialog
                ViewClickHook.onViewClick(v)
                payload.dismiss()
                target.showGiftDialog(DefaultSelectedGiftInfo(source = "gift_wrap"))
            }
        }

    }

}
