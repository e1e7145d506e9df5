/*
 * Handles the outcome of sending an emoji message from the horizontal video room: both outcomes
 * hide the chat, and only success resets the input.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveRoomEmojiBody

class EmojiMessageCallback(val fragment: VideoRoomHorizontalFragment) : ResultCallback2<Any?> {
    /**
     * Failure only clears isChatShown and does not call resetChatInput.
     */
    override fun onError(e: Throwable?) {
        fragment.isChatShown = false
    }

    override fun onResult(t: Any?) {
        val textMessage = t as LiveRoomEmojiBody?
        fragment.apply {
            isChatShown = false
            resetChatInput()
        }
    }
}
