/*
 * Dispatches a click to one of five branches chosen by actionType: a fast-message voice, a chat
 * image, a friend-list entry, a moment skill, and a player from a PlayerInfoDialog. Each branch
 * casts target and payload to the types it needs, so a mismatched pair throws ClassCastException
 * on click. The two adapter branches look up the tapped item from the holder's binding position in
 * the adapter's items, and they do nothing if the item cannot be found.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ShowMiniChatEvent
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.home.adapter.FriendListAdapter
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import org.greenrobot.eventbus.EventBus
import tracking.TraceClickMonitor

class MessageActionClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view2 = view
        when (actionType) {
            0 -> {
                val viewHolder = target as FastMessageAdapter.VoiceViewHolder
                val fastMessageAdapter = payload as FastMessageAdapter
                TraceClickMonitor.trackClick(view2)
                // getOrNull returns null when items is null or the position is out of range. That
                // includes RecyclerView.NO_POSITION (-1) for a holder that is no longer bound, so
                // a stale tap is ignored.
                val selectedVoice = fastMessageAdapter.items?.getOrNull(viewHolder.getBindingAdapterPosition())
                // An item of any other type than FastMessageVoice is also ignored.
                val fastMessageVoice = selectedVoice as? FastMessageVoice
                if (fastMessageVoice != null) {
                    if (fastMessageAdapter.editMode) {
                        fastMessageAdapter.listener?.onVoiceClick(fastMessageVoice)
                    } else {
                        fastMessageAdapter.listener?.onVoiceSelect(fastMessageVoice)
                    }
                }
            }
            1 -> {
                val handler = target as ChatActionHandler
                val item = payload as ChatMessageItem
                TraceClickMonitor.trackClick(view2)
                handler.onImageClick(item)
            }
            2 -> {
                val viewHolder2 = target as FriendListAdapter.ViewHolder
                val friendListAdapter = payload as FriendListAdapter
                TraceClickMonitor.trackClick(view2)
                // The position is read once, so the same index used for the lookup is the one
                // passed to onItemClick.
                val position = viewHolder2.getBindingAdapterPosition()
                val singleChat = friendListAdapter.items?.getOrNull(position)
                if (singleChat != null) {
                    friendListAdapter.itemListener?.onItemClick(position, singleChat)
                }
            }
            3 -> {
                val momentItem = target as MomentItem
                val actionBundle = payload as MomentActionBundle
                // Kind 3 does no tracking itself; the view goes to MomentItemView.onSkillClick
                // along with the moment and its bundle.
                MomentItemView.onSkillClick(momentItem, actionBundle, view2)
            }
            // kind 4 removed: nothing constructs this kind and VideoRoomStreamView has no onLandscapeClicked
            else -> {
                // Every actionType other than 0 to 3 lands here, so a listener built with kind 4
                // would be cast to PlayerInfoDialog.
                val playerInfoDialog = target as PlayerInfoDialog
                val playerDetail = payload as PlayerDetail
                TraceClickMonitor.trackClick(view2)
                // Exposure is logged and the event is posted before dismiss, so the dialog is
                // still open while both run.
                playerInfoDialog.logPlayerExposure(playerDetail)
                // Only the first eight user fields are given; the rest keep their defaults
                EventBus.getDefault().post(ShowMiniChatEvent(User(playerDetail.id, playerDetail.avatarUrl, playerDetail.nick, playerDetail.isPlayer, playerDetail.imUid, playerDetail.appVersion, playerDetail.countryName, playerDetail.no)))
                playerInfoDialog.dismiss()
            }
        }
    }
}
