/*
 * Switches on kind and casts content to the type that branch needs, so a kind paired with the
 * wrong content throws ClassCastException. Any kind outside 0 to 2 does nothing. Kind 0 builds a
 * FRIEND_PHONE_CALL command aimed at payload.targetId and sends it as JSON text through
 * TencentImHelper. Kind 1 changes a parent bottom sheet's behavior, and kind 2 hands off to the
 * sender's execute.
 */
package app.chat.messaging

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.socket.CommandMessage
import com.caldetia.android.ui.chat.fragment.ChatFragmentHelper
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import im.ImMessageSender

/**
 * Runnable shared by several call sites. `kind` selects the task run on `content`:
 *   0 = answer a voice call with a line-busy command (content is PayVoiceChatInfo)
 *   1 = set the bottom sheet peek height to the view's measured height (content is the view)
 *   2 = ImMessageSender task
 */
class MessageTask(
    val content: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val payload = content as PayVoiceChatInfo
                val peerId = payload.targetId
                // One id is shared by the command and the voice room message, so both refer to the
                // same message.
                val messageId: String = ChatFragmentHelper.newMessageId()
                val commandReq = CommandMessage()
                commandReq.setType(9)
                commandReq.setMessageId(messageId)
                val voiceRoomMessage = VoiceRoomMessage<Any?>()
                // The timestamp comes from ServerClock, not the device clock.
                voiceRoomMessage.setCurrentTime(ServerClock.getInstance().now())
                voiceRoomMessage.setFunctionType("VOICE_CALL_LINE_BUSY")
                voiceRoomMessage.setMessageType("FRIEND_PHONE_CALL")
                voiceRoomMessage.setSourceType("command_msg")
                voiceRoomMessage.setSenderId(CurrentUserHelper.getCurrentUserId())
                voiceRoomMessage.setSenderImUid(CurrentUserHelper.getCurrentImUid())
                voiceRoomMessage.setMatchType(payload.matchType)
                voiceRoomMessage.setReceiverId(peerId)
                voiceRoomMessage.setMessageId(messageId)
                // The receiver set holds only the peer, matching receiverId.
                voiceRoomMessage.receiverIds = HashSet(listOf(peerId))
                val json = GsonConverter.toJson(voiceRoomMessage)
                TencentImHelper.getInstance()
                // The peer id is sent as a string, as the IM target.
                TencentImHelper.sendTextMessageTo(json, peerId.toString() + "")
                // The toast appears only while the floating video room is showing, and
                // showOnAnyThread lets this run off the main thread.
                if (FloatingVideoRoomView.isRoomShowing()) {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_chat_line_busy))
                }
            }

            1 -> {
                // measuredHeight is 0 until the view has been measured, which would set a zero
                // peek height.
                val view = content as View
                // The view's direct parent must be the sheet, with CoordinatorLayout params
                // holding a BottomSheetBehavior, or the casts below throw.
                val sheet = view.parent as View
                ((sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>)
                    .setPeekHeight(view.measuredHeight)
            }

            2 -> (content as ImMessageSender).execute()
        }
    }

}
