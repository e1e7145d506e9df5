/*
 * Handles three kinds of click: a chat image, a diamond luck award in the room chat, and, for any
 * other kind, the play mode button of the voice music dialog. The play mode branch flips the music
 * helper between ORDER and SINGLE and shows a toast and icon for the new mode. It then stores that
 * mode's ordinal under play_mode.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.databinding.DialogVoiceMusicBinding
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper.PlayMode
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

class VoiceMusicClickListener(val kind: Int, val target: Any?, val arg: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                ClickTracker.trackViewClick(v)
                (target as ChatActionHandler).onImageClick(arg as ChatMessageItem)
            }
            1 -> {
                // This bare cast smart-casts target to the holder so the line below can read
                // luckListener.
                target as RoomChatAdapter.DiamonLuckAwardHolder
                ClickTracker.trackViewClick(v)
                // The gift may be null because the cast allows it.
                target.luckListener.onDiamondLuckClick(arg as VoiceRoomDiamondLuckGift?)
            }
            else -> {
                val voiceMusicDialog = target as VoiceMusicDialog
                val dialogVoiceMusicBinding = arg as DialogVoiceMusicBinding
                ClickTracker.trackViewClick(v)
                val music = voiceMusicDialog.musicHelper
                // Toggle between sequential and single-track repeat
                val mode = when (music.playMode) {
                    PlayMode.ORDER -> {
                        AppToast.showResource(R.string.livestream_ok_replay)
                        dialogVoiceMusicBinding.ivPlayMode.setImageResource(R.drawable.livestream_music_loop)
                        PlayMode.SINGLE
                    }
                    PlayMode.SINGLE -> {
                        AppToast.showResource(R.string.livestream_order_player)
                        dialogVoiceMusicBinding.ivPlayMode.setImageResource(R.drawable.livestream_music_order)
                        PlayMode.ORDER
                    }
                }
                // The helper takes the new mode only after the toast and icon have been updated
                // for it.
                music.playMode = mode
                // The mode is stored as its enum ordinal, so reordering PlayMode's constants would
                // change what a stored int means to any code that maps it back by ordinal.
                DataStoreUtils.putInt("play_mode", mode.ordinal)
            }
        }
    }
}
