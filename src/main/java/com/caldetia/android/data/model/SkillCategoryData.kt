/*
 * Parcelable category list that derives a grid size: itemCount picks how many categories to show,
 * and spanCount turns it into columns.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class SkillCategoryData(
    val skills: List<SkillCategory>?,
    val experimentMatched: Boolean?,
    val preferSkillCount: Int?
) : Parcelable {

    val itemCount: Int
        get() {
            val count = preferSkillCount ?: 0
            // A null, zero or negative preferSkillCount falls through to the flag: true gives 8,
            // otherwise 6.
            return when {
                count in 1..2 -> 3
                count > 0 -> 6
                experimentMatched == true -> 8
                else -> 6
            }
        }

    val spanCount: Int
        get() {
            val itemCount = itemCount
            // Counts above 3 split over two rows, so 6 gives 3 and 8 gives 4.
            return if (itemCount > 3) {
                itemCount / 2
            } else {
                itemCount
            }
        }
}
