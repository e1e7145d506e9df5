/*
 * Parcelable pair of nullable pack flags, carried with a nullable user id.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSpecialTag(
    val isNewToGiftPack: Boolean?,
    val newForUpgradePack: Boolean?,
    val userId: Long?,
) : Parcelable
