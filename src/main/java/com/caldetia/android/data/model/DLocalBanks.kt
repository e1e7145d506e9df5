/*
 * Groups a nullable list of DLocalBank entries with a country and payMode, parcelled as one unit.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DLocalBanks(
    val datas: List<DLocalBank>?,
    val country: String?,
    val payMode: String?
) : Parcelable
