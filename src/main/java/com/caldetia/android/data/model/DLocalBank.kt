/*
 * Describes one bank option; every field has a default, so DLocalBank() builds an empty,
 * unselected entry.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DLocalBank(
    val bankCode: String? = null,
    val bankName: String? = null,
    val bankType: String? = null,
    val id: Int? = null,
    val isSelected: Boolean? = false
) : Parcelable
