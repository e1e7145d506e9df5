/*
 * Nullable record of a user's svip status, level, exp and end time; @Parcelize generates its
 * Parcelable code for Intents or Bundles.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentSVipInfo(
    val avatarUrl: String?,
    val endTime: Long?,
    val exp: Long?,
    val nick: String?,
    val status: String?,
    val svipLevel: Int?,
    val userId: Long?
) : Parcelable
