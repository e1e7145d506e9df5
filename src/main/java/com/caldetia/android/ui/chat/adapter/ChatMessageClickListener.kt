/*
 * Runs one of six click handlers, picked by type code, for fast-message, recommendation, moment,
 * video-room, player-dialog and date-picker screens. The two list-row branches read the clicked
 * row's position from the holder and look it up in the adapter's items. Any unknown type code
 * falls to the date-picker branch.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import clickhook.ViewClickHook
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.model.BaiShunAwardMessage
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerAdapter
import com.caldetia.android.ui.moment.MomentActionHandler.MomentActionListener
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.videoRoom.adapter.VideoRoomMessageAdapter
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.dialog.NewInviteInRoomDialog
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.caldetia.android.utils.StatisticUtils
import kotlin.jvm.internal.Ref
import java.util.Calendar

class ChatMessageClickListener(
        private val type: Int,
        private val target: Any?,
        private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {

        when(type) {
            0 -> {
                target as FastMessageAdapter.VoiceViewHolder
                payload as FastMessageAdapter
                ViewClickHook.onViewClick(v)
                val adapter = payload
                val position = target.bindingAdapterPosition
                // getOrNull gives null for -1 or any index past the end, and the safe cast drops
                // non-voice items. The callback fires only for a FastMessageVoice row.
                val message = adapter.items?.getOrNull(position)
                (message as? FastMessageVoice)?.let { payload.listener?.onVoiceLongClick(it) }
            }
            1 -> {
                target as NewRecommendPlayerAdapter.PlayerHolder
                payload as NewRecommendPlayerAdapter
                ViewClickHook.onViewClick(v)
                val position = target.bindingAdapterPosition
                val item = payload.items.getOrNull(position)
                // Rows that are not PlayerSkillDetail are ignored; the row position is passed
                // along with the item.
                if (item is PlayerSkillDetail) {
                    payload.listener?.onPlayerSkillAction(item, position)
                }
            }
            2 -> {
                MomentItemView.onUserDetailClick(payload as MomentItem, target as MomentActionListener, v)
            }
            3 -> {
                target as VideoRoomMessageAdapter
                payload as BaiShunAwardMessage
                ViewClickHook.onViewClick(v)
                val listener = target.listener
                listener?.onBaiShunAwardClick(payload)
            }
            4 -> {
                target as PlayerInfoDialog
                payload as VoiceRoomInfo
                ViewClickHook.onViewClick(v)
                // The gift callback gets null as its second argument and runs before the dialog is
                // dismissed.
                target.listener?.onSendGift(payload, null)
                target.dismiss()
            }
            // kind 5 removed: nothing constructs this kind and its dialog has no showTime and a VoiceRoomItem callback
            else -> {
                target as DatePickerDialog
                payload as Calendar
                ViewClickHook.onViewClick(v)
                // Switches to the start tab only when it is not already selected, so a repeat
                // click does nothing. For example, if startDate is null, it becomes payload.time
                // and the texts refresh before the tabs update. An existing startDate is kept.
                if (!target.isStartSelected) {
                    target.isStartSelected = true
                    if (target.startDate == null) {
                        target.startDate = payload.time
                        target.updateDateTexts()
                    }
                    target.updateTabSelection()
                }
            }
        }

    }

}
