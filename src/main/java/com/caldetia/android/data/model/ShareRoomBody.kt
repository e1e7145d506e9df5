/*
 * Parcelable pair of nullable room and target user ids for sharing.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareRoomBody(
    var roomId: Long?,
    var targetUserId: Long?,
) : Parcelable
