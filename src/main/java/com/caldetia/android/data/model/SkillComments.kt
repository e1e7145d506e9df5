/*
 * Pairs a comment total with an optional, mutable list of comment rows.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkillComments(
    val total: Int,
    var rows: MutableList<SkillComment>? = null
) : Parcelable
