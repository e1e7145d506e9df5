/*
 * Parcelable answer choice whose nullable isSelected flag can be toggled and is read by
 * ExamItem.isSelectedOptions.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ExamOption(
    val option: String?,
    val content: String?,
    val id: String?,
    var isSelected: Boolean?,
) : Parcelable
