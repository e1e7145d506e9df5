/*
 * Sends a chosen emoji as a chat message through the ChatHomeFragment. Sending is blocked with a
 * toast when EmojiCache reports false for shouldRefreshPoll. Two special emojis get a random
 * memeName before sending: the dice and the scissors-stone-cloth one.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.ViewModel.EmojiCache
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView

class EmojiSelectHandler(private val fragment: ChatHomeFragment) :
    EmojiKeyBoardView.EmojiClickListener {
    override fun onEmojiClicked(emoji: LitaEmoji) {
        if (!EmojiCache.getInstance().shouldRefreshPoll()) {
            AppToast.showOnAnyThread(
                ResourceUtil.getString(
                    R.string.emoji_only_in_voice_room
                )
            )
            return
        }
        val memeId = "-1"
        // The dice is the emoji whose memeType and id are both "-1".
        if (emoji.memeType == memeId && emoji.id == memeId) {
            //骰子
            val roll = (Math.random() * 6 + 1).toInt()
            // Math.random() is in [0, 1), so the roll is 1 to 6: 0.5 gives 4.0, then 4, then
            // dice_anim_4.
            when (roll) {
                1 -> {
                    emoji.memeName = "dice_anim_1"
                }
                2 -> {
                    emoji.memeName = "dice_anim_2"
                }
                3 -> {
                    emoji.memeName = "dice_anim_3"
                }
                4 -> {
                    emoji.memeName = "dice_anim_4"
                }
                5 -> {
                    emoji.memeName = "dice_anim_5"
                }
                else -> {
                    emoji.memeName = "dice_anim_6"
                }
            }
        }
        if (emoji.memeType == memeId) {
            //剪刀石头布
            if (emoji.id == "-3") {
                // The roll is 1 to 3: 0.9 gives 3.7, then 3, which picks emoji_cloth.
                val roll = (Math.random() * 3 + 1).toInt()
                when (roll) {
                    1 -> {
                        emoji.memeName = "emoji_scissors"
                    }
                    2 -> {
                        emoji.memeName = "emoji_stone"
                    }
                    else -> { //3
                        emoji.memeName = "emoji_cloth"
                    }
                }
            }
        }
        // The flag is cleared on the same object that is then sent.
        emoji.playStatus = false
        fragment.apply {
            val message = ResourceUtil.getString(R.string.chat_emoji_chat_new_news)
            sendEmojiMessage(message, false, emoji)
            hideKeyboard()
        }
    }
}
