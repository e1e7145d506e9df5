/*
 * Parcelable data class holding a nullable batchNo, roomId and userId; equality compares all
 * three.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EndKTVMessage(
    val batchNo: String?,
    val roomId: Long?,
    val userId:Long?
) : Parcelable
