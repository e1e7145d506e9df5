package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How many people, nobles and SVIPs are in a voice room, as the room pushes it.
 */
@Parcelize
data class VoiceRoomPeopleNumber(
    val peopleNumber: Int = 0,
    val nobleNumber: Int = 0,
    val svipNumber: Int = 0,
) : Parcelable
