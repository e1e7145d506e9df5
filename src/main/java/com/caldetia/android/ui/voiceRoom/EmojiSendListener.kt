/*
 * Reacts to a tap in PersonVoiceRoomActivity's emoji keyboard. It stops while the user is muted or
 * the activity refuses messages. For the game emojis with ids -1, -3, -5, -6 and -7 it picks a
 * random outcome by rewriting memeName. It then posts a SendEmojiRequest whose reply goes to
 * SendRoomTextCallback. functionType is moved out of the emoji and into the request body before
 * serialising. Once past the mute and canSendMessage checks, the panel is hidden and the tap is
 * logged whether or not a request was sent.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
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

class EmojiSendListener(private val activity: PersonVoiceRoomActivity) :
    EmojiKeyBoardView.EmojiClickListener {
    override fun onEmojiClicked(emoji: LitaEmoji) {
        val loginData: LoginVoiceRoomData? = activity.loginRoomData
        // When shutup is true, shutupEndTime must be set, because it is force-unwrapped. The mute
        // only blocks sending while its end time is still ahead of the server clock.
        if (loginData != null &&
            loginData.shutup == true &&
            loginData.shutupEndTime!! > ServerClock.getInstance().getServerTime()
        ) {
            // The remaining mute is shown in whole minutes, rounded down by integer division; for
            // example, 150000 ms left gives 150000/1000/60 = 2.
            ToastUtils.showShort(
                ResourceUtil.getString(
                    R.string.recharge_shut_up,
                    (loginData.shutupEndTime!! -
                            ServerClock.getInstance().getServerTime()) / 1000 / 60
                )
            )
            return
        }
        if (!activity.canSendMessage()) {
            return
        }

        // 处理骰子情况
        val memeType: String? = emoji.memeType
        // The seat position is read once, so the request body and the callback receive the same
        // value.
        var totalRank: Int = activity.getMySeatPosition()
        val id: String? = emoji.id
        if (TextUtils.equals(memeType, "-1")) {
            // 点击骰子(新骰子)
            if (TextUtils.equals(id, "-1")) {
                // Math.random() lies in [0,1), so times 6 and truncated gives 0..5, and adding one
                // gives 1..6. For example, 0.71*6 = 4.26 truncates to 4 and picks dice_anim_4.
                val num = ((Math.random() * 6).toInt() + 1)
                if (num == 1) {
                    emoji.memeName = "dice_anim_1"
                } else if (num == 2) {
                    emoji.memeName = "dice_anim_2"
                } else if (num == 3) {
                    emoji.memeName = "dice_anim_3"
                } else if (num == 4) {
                    emoji.memeName = "dice_anim_4"
                } else if (num == 5) {
                    emoji.memeName = "dice_anim_5"
                } else {
                    emoji.memeName = "dice_anim_6"
                }

                LoggerUtils.logChatRoomDiceClick(
                    activity.roomId.toString(),
                    activity.roomName,
                    "for_person"
                )
            } else if (TextUtils.equals(id, "-3")) {
                // 选择剪刀石头布
                val shisanbuRandom = ((Math.random() * 3).toInt() + 1)
                if (shisanbuRandom == 1) {
                    emoji.memeName = "emoji_scissors"
                } else if (shisanbuRandom == 2) {
                    emoji.memeName = "emoji_stone"
                } else {
                    emoji.memeName = "emoji_cloth"
                }
            } else if (TextUtils.equals(id, "-5")) {
                // 灯灭
                val lightRandom = ((Math.random() * 3).toInt() + 1)
                if (lightRandom == 1) {
                    emoji.memeName = "emoji_light_1"
                } else if (lightRandom == 2) {
                    emoji.memeName = "emoji_light_2"
                } else {
                    emoji.memeName = "emoji_light_3"
                }
                // These ids also set fixed minimum show versions and a functionType. Further down,
                // that functionType is sent as a body field rather than inside the serialised
                // emoji.
                emoji.iosShowMinVersion = "1.156"
                emoji.androidShowMinVersion = "1.177"
                emoji.functionType = "ROOM_EMOJI_MESSAGE_V3"

            } else if (TextUtils.equals(id, "-6")) {
                // 硬币
                val lightRandom = ((Math.random() * 2).toInt() + 1)
                if (lightRandom == 1) {
                    emoji.memeName = "emoji_coin_1"
                } else {
                    emoji.memeName = "emoji_coin_2"
                }
                emoji.iosShowMinVersion = "1.156"
                emoji.androidShowMinVersion = "1.177"
                emoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            } else if (TextUtils.equals(id, "-7")) {
                // 手势
                val lightRandom = ((Math.random() * 4).toInt() + 1)
                if (lightRandom == 1) {
                    emoji.memeName = "emoji_gesture_in_1"
                } else if (lightRandom == 2) {
                    emoji.memeName = "emoji_gesture_in_2"
                } else if (lightRandom == 3) {
                    emoji.memeName = "emoji_gesture_in_3"
                } else {
                    emoji.memeName = "emoji_gesture_in_4"
                }
                emoji.iosShowMinVersion = "1.156"
                emoji.androidShowMinVersion = "1.177"
                emoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            }
        }
        // Without a current user no request is sent, but the panel is still hidden and the tap is
        // still logged.
        if (activity.currentUser != null) {
            val functionType: String? = emoji.functionType
            // functionType is cleared on the emoji before toJson, so msg and the emoji passed into
            // the body no longer carry it. The saved value travels only as the last body argument.
            emoji.functionType = null
            val msg: String? = GsonConverter.toJson(emoji)
            val body: SendRoomEmojiBody
            val latestLoginData: LoginVoiceRoomData? = activity.loginRoomData
            if (latestLoginData != null) {
                body = SendRoomEmojiBody(
                    activity.currentUser!!.boxId,
                    emoji,
                    activity.roomId,
                    totalRank,
                    latestLoginData.isNewUserToGiftPack(),
                    latestLoginData.isValuableUserTag(),
                    latestLoginData.hasLwDiscount,
                    emoji.iosShowMinVersion,
                    emoji.androidShowMinVersion,
                    functionType
                )
            } else {
                // Without login data, the three user flags default to false.
                body = SendRoomEmojiBody(
                    activity.currentUser!!.boxId,
                    emoji,
                    activity.roomId,
                    totalRank,
                    false,
                    false,
                    false,
                    emoji.iosShowMinVersion,
                    emoji.androidShowMinVersion,
                    functionType
                )
            }
            // The reply is handled on Dispatchers.Main by SendRoomTextCallback, which gets the
            // serialised msg, the emoji and the seat rank.
            ApiRequestCompatHelper.getInstance().sendHttpRequest(
                ApiRequestCompatHelper.getInstance().scope,
                Dispatchers.Main,
                SendEmojiRequest(body),
                SendRoomTextCallback(
                    activity,
                    msg,
                    emoji,
                    totalRank
                )
            )
        }
        activity.hideEmojiPanel()

        // When the emoji has no id, the log falls back to a fixed label.
        var emojiType: String? = "unkow"
        if (!TextUtils.isEmpty(id)) {
            emojiType = id
        }
        LoggerUtils.logChatEmoji("chat_room", emojiType!!)
    }
}
