/*
 * Sends an emoji chosen on EmojiKeyBoardView to the fun voice room. Muted users get a toast and
 * nothing is sent, and canSendMessage can also stop the send. For meme type "-1", game-like emojis
 * get a random outcome by rewriting memeName. Some of them also get version and function type
 * fields. The emoji, the sender's seat and the user flags go into a SendRoomEmojiBody sent over
 * HTTP, and SendRoomTextCallback2 receives the reply. Once past the checks, the panel is hidden
 * and the click is logged even if there is no current user.
 */
package com.caldetia.android.ui.voiceRoom

import com.blankj.utilcode.util.ToastUtils
import com.caldetia.android.R
import com.caldetia.android.data.body.SendRoomEmojiBody
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView
import kotlinx.coroutines.Dispatchers
import clock.ServerClock

class RoomEmojiSendListener(val activity: FunVoiceRoomActivity) :
    EmojiKeyBoardView.EmojiClickListener {
    override fun onEmojiClicked(litaEmoji: LitaEmoji) {
        val voiceRoomBean: LoginVoiceRoomData? = activity.loginRoomData
        // A mute applies only while shutup is true and its end time is still ahead on the server
        // clock; shutupEndTime is force-unwrapped, so shutup true with no end time throws.
        if (voiceRoomBean != null && voiceRoomBean.shutup != null && voiceRoomBean.shutup!! &&
            voiceRoomBean.shutupEndTime!! > ServerClock.getInstance().currentTimeMillis()
        ) {
            // Integer division by 60000 rounds the remaining minutes down; for example, 150000 ms
            // left shows 2.
            ToastUtils.showShort(
                ResourceUtil.getString(
                    R.string.you_are_being_shut_up_couple_of_minutes,
                    (voiceRoomBean.shutupEndTime!! - ServerClock.getInstance().currentTimeMillis()) / 60000
                )
            )
            return
        }
        if (!activity.canSendMessage()) {
            return
        }
        val memeType: String? = litaEmoji.memeType
        // The seat index is read once and passed both to the request body and to the reply
        // callback.
        val micSeatIndex: Int = activity.getMySeatIndex()
        val id: String? = litaEmoji.id
        if ("-1" == memeType) {
            if ("-1" == id) {
                // Math.random() is in [0, 1), so this yields 1 to 6 with equal odds; for example,
                // 0.9 gives 5.4, then 5, then 6, and the else branch picks "dice_anim_6".
                when ((6 * Math.random()).toInt() + 1) {
                    1 -> {
                        litaEmoji.memeName = "dice_anim_1"
                    }

                    2 -> {
                        litaEmoji.memeName = "dice_anim_2"
                    }

                    3 -> {
                        litaEmoji.memeName = "dice_anim_3"
                    }

                    4 -> {
                        litaEmoji.memeName = "dice_anim_4"
                    }

                    5 -> {
                        litaEmoji.memeName = "dice_anim_5"
                    }

                    else -> {
                        litaEmoji.memeName = "dice_anim_6"
                    }
                }
                // Only the dice emoji writes this extra click log.
                LoggerUtils.logChatRoomDiceClick(
                    activity.roomId.toString(),
                    activity.enterSource,
                    "for_fun"
                )
            } else if ("-3" == id) {
                // This yields 1 to 3, and the else branch covers 3.
                when ((3 * Math.random()).toInt() + 1) {
                    1 -> {
                        litaEmoji.memeName = "emoji_scissors"
                    }

                    2 -> {
                        litaEmoji.memeName = "emoji_stone"
                    }

                    else -> {
                        litaEmoji.memeName = "emoji_cloth"
                    }
                }
            } else if ("-5" == id) {
                when ((3 * Math.random()).toInt() + 1) {
                    1 -> {
                        litaEmoji.memeName = "emoji_light_1"
                    }

                    2 -> {
                        litaEmoji.memeName = "emoji_light_2"
                    }

                    else -> {
                        litaEmoji.memeName = "emoji_light_3"
                    }
                }
                // Ids "-5", "-6" and "-7" also carry minimum show versions and a function type,
                // which end up in the request body.
                litaEmoji.iosShowMinVersion = "1.156"
                litaEmoji.androidShowMinVersion = "1.177"
                litaEmoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            } else if ("-6" == id) {
                // This yields 1 or 2 with equal odds, so each coin face is equally likely.
                if ((2 * Math.random()).toInt() + 1 == 1) {
                    litaEmoji.memeName = "emoji_coin_1"
                } else {
                    litaEmoji.memeName = "emoji_coin_2"
                }
                litaEmoji.iosShowMinVersion = "1.156"
                litaEmoji.androidShowMinVersion = "1.177"
                litaEmoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            } else if ("-7" == id) {
                // This yields 1 to 4, and the else branch covers 4.
                when ((4 * Math.random()).toInt() + 1) {
                    1 -> {
                        litaEmoji.memeName = "emoji_gesture_in_1"
                    }

                    2 -> {
                        litaEmoji.memeName = "emoji_gesture_in_2"
                    }

                    3 -> {
                        litaEmoji.memeName = "emoji_gesture_in_3"
                    }

                    else -> {
                        litaEmoji.memeName = "emoji_gesture_in_4"
                    }
                }
                litaEmoji.iosShowMinVersion = "1.156"
                litaEmoji.androidShowMinVersion = "1.177"
                litaEmoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            }
        }
        val box = activity.currentUser
        if (box != null) {
            // The function type is kept aside and cleared on the emoji before serializing, so the
            // JSON handed to the callback lacks it while the body still carries it. The emoji
            // keeps the null afterwards.
            val functionType: String? = litaEmoji.functionType
            litaEmoji.functionType = null
            val emoji: String = GsonConverter.toJson(litaEmoji)
            // Without login room data, the three user flags are sent as false.
            val sendRoomEmojiBody: SendRoomEmojiBody =
                if (activity.loginRoomData != null) {
                    SendRoomEmojiBody(
                        box.boxId,
                        litaEmoji,
                        activity.roomId,
                        micSeatIndex,
                        activity.loginRoomData.isNewUserToGiftPack(),
                        activity.loginRoomData.isValuableUserTag(),
                        activity.loginRoomData.hasLwDiscount,
                        litaEmoji.iosShowMinVersion,
                        litaEmoji.androidShowMinVersion,
                        functionType
                    )
                } else {
                    SendRoomEmojiBody(
                        box.boxId,
                        litaEmoji,
                        activity.roomId,
                        micSeatIndex,
                        false,
                        false,
                        false,
                        litaEmoji.iosShowMinVersion,
                        litaEmoji.androidShowMinVersion,
                        functionType
                    )
                }
            ApiRequestCompatHelper.Companion.getInstance().sendHttpRequest(
                Dispatchers.Main,
                SendRoomEmojiRequest(sendRoomEmojiBody),
                SendRoomTextCallback2(activity, emoji, litaEmoji, micSeatIndex)
            )
        }
        activity.hideEmojiPanel()
        // A null or empty id is logged as "unkow".
        var idForLog = if (id.isNullOrEmpty()) {
            "unkow"
        } else {
            id
        }
        LoggerUtils.logChatEmoji("chat_room", idForLog)
    }
}
