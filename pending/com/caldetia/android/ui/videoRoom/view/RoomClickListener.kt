/*
 * Runs one of three click behaviours chosen by actionType, casting target and payload to the types
 * that branch needs. Code 1 passes the room info and clicked view to a PlayerInfoDialog. Code 0
 * hides the new-message label and scrolls the chat to the latest entry. Any other code logs an
 * "enter" click with the dialog's shown time, passes the room to the dialog's listener, then hides
 * the dialog. A target or payload of the wrong type throws ClassCastException when clicked.
 */
package com.caldetia.android.ui.videoRoom.view

import android.view.View
import androidx.core.view.isVisible
import click.throttleClick
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ViewVideoRoomChatBinding
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.dialog.InviteInRoomDialog
import com.caldetia.android.utils.StatisticUtils
import kotlin.jvm.internal.Ref

class RoomClickListener(
    private val actionType: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            1 -> (target as PlayerInfoDialog).apply {
                onRoomInfoClick(payload as VoiceRoomInfo, v)
            }

            0 -> (target as ViewVideoRoomChatBinding).run {
                v.throttleClick()
                tvNewMessage.isVisible = false
                (payload as VideoRoomChatView).scrollToLatest(true)
            }

            else -> (target as InviteInRoomDialog).apply {
                v.throttleClick()
                // Whole seconds since the dialog was shown; integer division truncates, so 2999 ms
                // gives 2.
                val time = (System.currentTimeMillis() - shownAtMillis) / 1000L
                StatisticUtils("CHATROOM_TAB_ENTERPOP_CLICK").apply {
                    putString("btn", "enter")
                    putString("enter_time", time.toString())
                    trackAll()
                }
                // The holder's element is read at click time, so a value set after construction is
                // used. A null element throws, but only when a listener is set, because a safe
                // call skips its argument.
                onInRoomListener?.invoke((payload as Ref.ObjectRef<VoiceRoomItem?>).element!!)
                tryHide()
            }
        }
    }
}
