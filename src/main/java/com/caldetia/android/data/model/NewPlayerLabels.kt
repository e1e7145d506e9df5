/*
 * Parcelable label row for new players; isItemSelect treats a null selection flag as unselected.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//新人标签及其选中状态
@Parcelize
data class NewPlayerLabels(
    val labelName: String?,
    val type: String?,
    var isSelect: Boolean?
) : Parcelable {
    fun isItemSelect(): Boolean {
        return isSelect ?: false
    }
}
