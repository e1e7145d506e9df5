/*
 * Parcelable record of one online user in a video room; every field is nullable, so readers must
 * handle missing values.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoRoomOnlineItem(
    val avatarUrl: String?,
    val nick: String?,
    val role: String?,
    val vipLevel: Int?,
    val userId: Long?,
    val boxId: Int?,
    val score: Long?,
    val svipLevel: Int?,
    val svipEndTime: Long?
) : Parcelable
