package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payload of a text sent in a live room: who sent it and the text.
 */
@Parcelize
data class LiveRoomTextMessage(
    val senderInfo: SenderInfo? = null,
    val content: String? = null,
) : Parcelable
