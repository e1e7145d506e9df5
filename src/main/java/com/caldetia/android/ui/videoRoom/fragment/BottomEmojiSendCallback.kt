/*
 * Completes an emoji send from the bottom fragment. Both outcomes clear isSending so the next send
 * can proceed, but only a result resets the input view.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.LiveRoomEmojiBody

class BottomEmojiSendCallback(val fragment: VideoRoomBottomFragment) :
    ResultCallback<LiveRoomEmojiBody> {

    override fun onResult(result: LiveRoomEmojiBody?) {
        fragment.isSending = false
        fragment.resetInputView()
    }

    override fun onError(t: Throwable) {
        fragment.isSending = false
    }
}
