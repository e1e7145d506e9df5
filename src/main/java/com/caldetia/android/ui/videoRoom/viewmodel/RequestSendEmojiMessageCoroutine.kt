/*
 * Passes the emoji body straight to the callback's onResult, with no request, suspension or error
 * path.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveRoomEmojiBody

internal suspend fun VideoRoomViewModel.requestSendEmojiMessageCoroutine(
    emojiCallback: ResultCallback2<LiveRoomEmojiBody>,
    liveRoomEmojiBody: LiveRoomEmojiBody
) {
    emojiCallback.onResult(liveRoomEmojiBody)
}
