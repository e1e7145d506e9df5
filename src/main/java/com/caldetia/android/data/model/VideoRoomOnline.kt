/*
 * Parcelable page of online room users with a next value.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * onlineCount has no default, so every constructor call must pass it, even as null.
 */
@Parcelize
data class VideoRoomOnline(
    val list: List<VideoRoomOnlineItem>? = null,
    val next: String? = null,
    val onlineCount: Int?,
) : Parcelable
