/*
 * Dispatches clicks for chat-home and room lists by caseFlag, casting obj_1 and obj_2 per branch.
 * Branches 0, 2 and 5 call ClickTracker themselves, while branches 1 and 4 hand the clicked view
 * to static helpers and make no tracking call here. The when has no else, so flag 3 and any value
 * outside 0 to 5 make the click do nothing.
 */
package com.caldetia.android.ui.chat.adapter

import analytics.EventLogger
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.body.RoomHotRankSwitchData
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.HomeEnterNotify
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.userCenter.TimeSelectorAdapter
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomOnlineAdapter
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.voiceRoom.view.HotRoomListHeaderView
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

class HomeEnterClickListener(
    val caseFlag: Int,
    val obj_1: Any?,
    val obj_2: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseFlag){
            0->{
                val actionHandler = obj_1 as ChatActionHandler
                ClickTracker.trackClick(v)
                actionHandler.onImageClick(obj_2 as ChatMessageItem)
            }

            1 ->{
                ChatHomeFragment.onPlayerClick(obj_1 as ChatHomeFragment,
                    obj_2 as PlayerDetail,v)
            }

            2 ->{
                val viewHolder = obj_2 as TimeSelectorAdapter.TimeSelectorHolder
                ClickTracker.trackClick(v)
                (obj_1 as TimeSelectorAdapter).onTimeSelectorListener.invoke(viewHolder.bindingAdapterPosition)
            }

            // kind 3 removed: nothing constructs this kind and VideoPlayerInfoDialog has no onUserClick

            4 ->{
                // Here obj_1 is the clicked holder and obj_2 its adapter, the reverse of the order
                // branch 2 uses.
                VoiceRoomOnlineAdapter.handleItemClick(
                    obj_1 as RecyclerView.ViewHolder,
                    (obj_2 as VoiceRoomOnlineAdapter),
                    v
                )
            }

            5 ->{
                ClickTracker.trackClick(v)
                val fragment = obj_1 as RoomListFragment
                val obj_2 = obj_2 as HomeEnterNotify
                // Branch 5 runs the notification's action first, then hides the celebration view
                // and logs the tap; a null batchKey is logged through orEmpty instead of as null.
                ActionUtils.doAction(fragment.requireContext(),
                    obj_2.action)
                fragment.binding.rlCelebrationAllView.setVisible(false)
                EventLogger.logEvent(
                    "CHATROOM_EVENT_ENTRY_TIP_CLICK",
                    "batch_key",
                    obj_2.batchKey.orEmpty())
            }

            // other kinds removed: nothing constructs this kind and HotRoomListHeaderView has no onRankSwitchClick
        }

    }
}
