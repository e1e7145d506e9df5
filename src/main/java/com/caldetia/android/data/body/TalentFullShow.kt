/*
 * Pairs a target user id with a view area, both non-null.
 */
package com.caldetia.android.data.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalentFullShow(
    val targetUserId: String,
    val viewArea: String,
) : Parcelable
