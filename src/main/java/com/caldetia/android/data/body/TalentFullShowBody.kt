/*
 * Carries a non-null list of TalentFullShow entries as one Parcelable body.
 */
package com.caldetia.android.data.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalentFullShowBody(
    val targetUsers: List<TalentFullShow>,
) : Parcelable
