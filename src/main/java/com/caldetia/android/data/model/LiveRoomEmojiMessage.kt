package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payload of an emoji sent in a live room: who sent it and which emoji.
 */
@Parcelize
data class LiveRoomEmojiMessage(
    val senderInfo: SenderInfo? = null,
    val emoji: LitaEmoji? = null,
) : Parcelable
