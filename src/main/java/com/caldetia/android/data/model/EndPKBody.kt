/*
 * Parcelable data class pairing a nullable roomId with a nullable pkNo string; equality compares
 * both.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EndPKBody(
    var roomId: Long?,
    var pkNo: String?,
) : Parcelable
