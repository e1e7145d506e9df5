/*
 * Handles clicks for views chosen by kind, casting the arguments when the click arrives. Kind 0
 * does nothing, kind 1 records the click and asks a gift panel holder's listener to open the
 * panel, and every other kind records the click and runs a level-up message's action.
 */
package com.caldetia.android.ui.home.fragment

import android.view.View
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg1
import com.caldetia.android.databinding.FragmentNewHomeBinding
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import com.caldetia.android.ui.voiceRoom.view.GlobalUpdateVipRoomNotificationView
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

class DispatchClickListener(private val kind: Int, private val a: Any?, private val b: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // NewHomeFragment stands nowhere and nothing constructs this kind.
            }

            1 -> {
                val holder = a as RoomChatAdapter.RoomGiftPanelOpenHolder
                ClickTracker.trackViewClick(view)
                holder.listener.onPanelOpen()
            }

            else -> {
                // a may be null, and so may the message's action; either way only the click is
                // tracked and no action runs.
                val action = a as VoiceRoomLevelUpMsg1?
                val ctx = b as GlobalUpdateVipRoomNotificationView
                ClickTracker.trackViewClick(view)
                // The action is run with the notification view's context.
                action?.let { msg ->
                    msg.action?.let { action2 ->
                        ActionUtils.doAction(ctx.context, action2)
                    }
                }
            }
        }
    }
}
