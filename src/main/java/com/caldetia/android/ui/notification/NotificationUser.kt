/*
 * Parcelable snapshot of a user's id, nickname and avatar, all nullable.
 */
package com.caldetia.android.ui.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationUser(
    val userId: Long?,
    val nick: String?,
    val avatar: String?
) : Parcelable
