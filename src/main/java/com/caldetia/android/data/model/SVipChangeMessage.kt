/*
 * Parcelable holder of a nickname, SVIP name, SVIP level and room id, each nullable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SVipChangeMessage(
val nick: String?,
val svipName: String?,
val roomId: Long?,
val svipLevel: Int?
) : Parcelable
