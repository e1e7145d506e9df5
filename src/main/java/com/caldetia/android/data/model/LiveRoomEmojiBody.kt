package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A live room emoji message as sent and as the server echoes it back: the message envelope
 * (time, function and message type, room, id, sender) around the emoji payload.
 */
@Parcelize
data class LiveRoomEmojiBody(
    val currentTime: Long? = null,
    val functionType: String? = null,
    val messageType: String? = null,
    val roomId: Long? = null,
    val messageId: String? = null,
    val senderId: Long? = null,
    val message: LiveRoomEmojiMessage? = null,
) : Parcelable
