package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of a voice room's online list; next is the token of the following page.
 */
@Parcelize
data class VoiceRoomOnline(
    val rows: List<VoiceRoomOnlineItem>? = null,
    val next: String? = null,
    val total: Int? = null,
) : Parcelable
