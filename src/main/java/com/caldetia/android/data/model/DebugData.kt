/*
 * Holds a single nullable enabled flag, kept as a String rather than a Boolean.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebugData (
    val enabled: String?,
) : Parcelable
