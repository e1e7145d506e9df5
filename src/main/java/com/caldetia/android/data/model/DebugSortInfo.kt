/*
 * Holds a single nullable sortStatus string, parcelable so it can travel in an Intent or Bundle.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebugSortInfo (
    val sortStatus: String?,
) : Parcelable
