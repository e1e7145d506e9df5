/*
 * Dispatches a click by actionType, casting target and payload for that branch and recording the
 * click with ClickTracker. Type 0 marks a recommended player as not interesting and stops its
 * voice preview, type 1 forwards a chat long press, type 2 hands a recommendation entry to a
 * function, and other types do nothing.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.RecomEnterItem
import com.caldetia.android.ui.chat.adapter.ChatActionHandler
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.view.HotRoomListHeaderView
import tracking.ClickTracker

class DispatchClickListener(
    private val actionType: Int,
    private val target: Any,
    private val payload: Any
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val viewHolder = target as NewRecommendPlayerViewHolder
                ClickTracker.trackViewClick(v)
                val player = payload as PlayerSkillDetail
                // The position is read at click time, so it follows item moves; it is
                // RecyclerView.NO_POSITION if the holder is unbound.
                viewHolder.actionListener.clickNotInterest(
                    player,
                    viewHolder.bindingAdapterPosition
                )
                // onFinish is called by hand before cancel, so completion handling still runs when
                // playback is cut short.
                if (player.voicePlayState != null && player.voicePlayState != Constant.VoicePlayState.DEFAULT) {
                    viewHolder.player.stop()
                    viewHolder.voiceTimer?.let {
                        it.onFinish()
                        it.cancel()
                    }
                }

            }

            1 -> {
                ClickTracker.trackViewClick(v)
                (target as ChatActionHandler).onMessageLongPress(payload as ChatMessageItem)
            }
            2 -> {
                ClickTracker.trackViewClick(v)
                (target as (RecomEnterItem) -> Unit).invoke(payload as RecomEnterItem)
            }
            3 -> {} // Removed: VideoPlayerInfoDialog has no onPlayerDetailClick and nothing builds this listener with type 3.

            else -> {} // Removed: HotRoomListHeaderView has no onGiftHeadlineClick and nothing builds this listener with another type.
        }
    }
}
