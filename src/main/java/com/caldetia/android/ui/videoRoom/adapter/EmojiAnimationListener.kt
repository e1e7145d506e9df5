/*
 * When the emoji animation ends, this removes every listener from the holder's emojiAnimation and
 * sets the message's playDiceType to 2. If that view is null, the message is left unchanged.
 */
package com.caldetia.android.ui.videoRoom.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.caldetia.android.ui.voiceRoom.ChannelMessage

class EmojiAnimationListener(
    val holder: VideoRoomMessageAdapter.EmojiViewHolder,
    val message: ChannelMessage
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (holder.binding.emojiAnimation?.apply {
                removeAllAnimatorListeners()
            } == null
        ) {
            return
        }
        message.playDiceType = 2
    }
}
