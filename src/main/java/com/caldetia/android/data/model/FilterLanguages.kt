/*
 * Describes a language by ISO code, optional flag icon and names; isMalaysia matches the code
 * exactly and case-sensitively against "MY".
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterLanguages(
    val isoCode: String,
    val flagIcon: String?,
    val name: String,
    val enName: String? = null
) : Parcelable {

    fun isMalaysia() = isoCode == "MY"
}
