package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A live room text message as sent and as the server echoes it back: the message envelope (time,
 * function and message type, room, id, sender) around the text payload, with the sender's chat
 * bubble as JSON.
 */
@Parcelize
data class LiveRoomTextBody(
    val currentTime: Long? = null,
    val functionType: String? = null,
    val messageType: String? = null,
    val roomId: Long? = null,
    val messageId: String? = null,
    val senderId: Long? = null,
    val message: LiveRoomTextMessage? = null,
    val chatBubble: String? = null,
) : Parcelable
