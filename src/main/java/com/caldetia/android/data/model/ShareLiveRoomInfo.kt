package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Live Room base info
 */
@Parcelize
data class ShareLiveRoomInfo(
    var roomCover: String?,
    var roomId: Long?,
    var roomName: String?
) : Parcelable
