/*
 * Parcelable holder for a nullable batch key, sign string and user id.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSignModule(
    val batchKey: String?,
    val sign: String?,
    val userId: Long?,
) : Parcelable
