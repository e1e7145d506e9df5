/*
 * An observer whose meaning is chosen by columnID, with the other two constructor values cast to
 * match. Column 0 treats them as a RoomChatEventHandler and a ChannelMessage: on a true value it
 * logs a dice play, sets playDiceType to 1 and refreshes the message list. Any other column treats
 * them as a share-puzzle dialog and its adapter, hides the loading view, and then shows either the
 * photos or the empty layout.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomSharePuzzleDialog

class ShareStateObserver(private val columnID: Int, private val `object`: Any, private val payload: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (columnID) {
            0 ->{
                val t =`object`as RoomChatEventHandler
                val channelMessage =payload as ChannelMessage
                val b =value as Boolean
                if (b) {
                    val activity = t.activity
                    LoggerUtils.logChatRoomPlayDice(activity.roomId, activity.roomName, "for_fun")
                    channelMessage.playDiceType = 1
                    activity.messageAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val dialog = `object` as VoiceRoomSharePuzzleDialog
                val adapter = payload as SingleTypeRecyclerAdapter<Any>
                val photos = value as List<Any>?
                dialog.hideLoading()
                // A null list is handled the same way as an empty one.
                if (photos == null || photos.isEmpty()) {
                    dialog.binding.shareRecentChatSv.setVisible(false)
                    dialog.binding.backpackGiftEmptyLayout.setVisible(true)
                } else {
                    adapter.addData(photos)
                }
            }
        }

    }
}
