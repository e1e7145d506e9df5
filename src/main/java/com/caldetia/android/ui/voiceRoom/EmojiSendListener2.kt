/*
 * Sends a room emoji picked on the emoji keyboard. A tap is dropped while the user is muted or
 * when the activity's send limit check fails. Otherwise, special ids under meme type -1 become a
 * random concrete animation, and the emoji is serialised to JSON for the callback and wrapped into
 * a body with the price level and user flags. The request goes out on the main dispatcher with a
 * SendRoomTextCallback4, and the activity is then told an emoji was sent.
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

class EmojiSendListener2(
    val activity: VoiceRoomActivity
) : EmojiKeyBoardView.EmojiClickListener  {
    override fun onEmojiClicked(emoji: LitaEmoji) {
        val loginData: LoginVoiceRoomData? = activity.loginData
        // The user counts as muted only while shutup is true and the end time is still ahead of
        // server time; a past end time lets the emoji through.
        if (loginData != null && loginData.shutup == true && loginData.shutupEndTime!! > ServerClock.instance.serverTime) {
            // The toast shows whole units of 60000 left via integer division, so 150000 remaining
            // becomes 2.
            ToastUtils.showShort(
                ResourceUtil.getString(
                    R.string.chat_room_ban_send_text,
                    (loginData.shutupEndTime!! - ServerClock.instance.serverTime) / 60000L
                )
            )
            return
        }
        if (!activity.checkSendLimit()) {
            return
        }
        val emojiMemeType = emoji.memeType
        // The keyboard's current index is the price level passed to both the body and the
        // callback.
        val priceLevel: Int = activity.getCurrentIndex()
        val emojiId = emoji.id
        if (TextUtils.equals(emojiMemeType, "-1")) {
            if (TextUtils.equals(emojiId, "-1")) {
                // Math.random() lies in [0, 1), so multiplying by 6, truncating and adding 1 gives
                // 1 to 6; for example 0.42 gives 3 and dice_anim_3.
                val random = (Math.random() * 6).toInt() + 1
                when (random) {
                    1 -> emoji.memeName = "dice_anim_1"
                    2 -> emoji.memeName = "dice_anim_2"
                    3 -> emoji.memeName = "dice_anim_3"
                    4 -> emoji.memeName = "dice_anim_4"
                    5 -> emoji.memeName = "dice_anim_5"
                    else -> emoji.memeName = "dice_anim_6"
                }
                LoggerUtils.logChatRoomDiceClick(
                    activity.roomId.toString(),
                    activity.roomType,
                    "for_order"
                )
            } else if (TextUtils.equals(emojiId, "-3")) {
                // Same pattern with three outcomes, picking scissors, stone or cloth.
                val random = (Math.random() * 3).toInt() + 1
                when (random) {
                    1 -> emoji.memeName = "emoji_scissors"
                    2 -> emoji.memeName = "emoji_stone"
                    else -> emoji.memeName = "emoji_cloth"
                }
            } else if (TextUtils.equals(emojiId, "-5")) {
                val random = (Math.random() * 3).toInt() + 1
                when (random) {
                    1 -> emoji.memeName = "emoji_light_1"
                    2 -> emoji.memeName = "emoji_light_2"
                    else -> emoji.memeName = "emoji_light_3"
                }
                // These ids also get fixed minimum display versions and a function type, which are
                // later passed to the body as separate arguments.
                emoji.iosShowMinVersion = "1.156"
                emoji.androidShowMinVersion = "1.177"
                emoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            } else if (TextUtils.equals(emojiId, "-6")) {
                // Two outcomes: values below 0.5 give emoji_coin_1, the rest emoji_coin_2.
                val random = (Math.random() * 2).toInt() + 1
                if (random == 1) {
                    emoji.memeName = "emoji_coin_1"
                } else {
                    emoji.memeName = "emoji_coin_2"
                }
                emoji.iosShowMinVersion = "1.156"
                emoji.androidShowMinVersion = "1.177"
                emoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            } else if (TextUtils.equals(emojiId, "-7")) {
                val random = (Math.random() * 4).toInt() + 1
                when (random) {
                    1 -> emoji.memeName = "emoji_gesture_in_1"
                    2 -> emoji.memeName = "emoji_gesture_in_2"
                    3 -> emoji.memeName = "emoji_gesture_in_3"
                    else -> emoji.memeName = "emoji_gesture_in_4"
                }
                emoji.iosShowMinVersion = "1.156"
                emoji.androidShowMinVersion = "1.177"
                emoji.functionType = "ROOM_EMOJI_MESSAGE_V3"
            }
        }
        val boxInfo = activity.currentUser
        if (boxInfo != null) {
            // The function type is taken out and cleared so the JSON message leaves it out, since
            // Gson skips nulls by default, while the body still receives it as its own argument.
            val functionType = emoji.functionType
            emoji.functionType = null

            var body: SendRoomEmojiBody? = null
            var message: String? = null
            message = GsonConverter.toJson(emoji)
            // Without login data the three user flags default to false.
            if (loginData != null) {
                body = SendRoomEmojiBody(
                    boxInfo.boxId,
                    emoji,
                    activity.roomId,
                    priceLevel,
                    loginData.isNewUserToGiftPack(),
                    loginData.isValuableUserTag(),
                    loginData.hasLwDiscount,
                    emoji.iosShowMinVersion,
                    emoji.androidShowMinVersion,
                    functionType
                )
            } else {
                body = SendRoomEmojiBody(
                    boxInfo.boxId,
                    emoji,
                    activity.roomId,
                    priceLevel,
                    false,
                    false,
                    false,
                    emoji.iosShowMinVersion,
                    emoji.androidShowMinVersion,
                    functionType
                )
            }
            val request: SendRoomEmojiRequest2 = SendRoomEmojiRequest2(body)
            val scope = ApiRequestCompatHelper.instance.scope
            val callback = SendRoomTextCallback4(activity, message, emoji, priceLevel)
            ApiRequestCompatHelper.instance.sendRequest(scope, Dispatchers.Main, request, callback)
        }
        // Runs even when there is no current user and no request was sent.
        activity.onEmojiSent()
        // Empty ids are logged with the fixed label unkow.
        LoggerUtils.logChatEmoji("chat_room", if (TextUtils.isEmpty(emojiId)) "unkow" else emojiId!!)
    }
}
