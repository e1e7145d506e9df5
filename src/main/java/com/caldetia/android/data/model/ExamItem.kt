/*
 * Parcelable question holding a list of ExamOption choices, with helpers that check its type and
 * its options' selections.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ExamItem(
    val questionKey: String?,
    val title: String?,
    val type: String?,// multiple:多选
    val items: MutableList<ExamOption>?,
) : Parcelable {
    fun isMultiple(): Boolean {
        //multiple:多选
        return type == "multiple"
    }
    /**
     * True if any option has isSelected == true; a null or empty list, or all-null flags, give
     * false.
     */
    fun isSelectedOptions(): Boolean {
        var isSelected = false
        items?.forEach {
            if (it.isSelected == true) {
                isSelected = true
                // return@forEach only moves on to the next option, so every option is still
                // visited.
                return@forEach
            }
        }
        return isSelected
    }
}
