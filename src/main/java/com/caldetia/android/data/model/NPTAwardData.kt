/*
 * Holds a nullable list of NPTAward items as a Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NPTAwardData(
    var items: List<NPTAward>?
) : Parcelable
