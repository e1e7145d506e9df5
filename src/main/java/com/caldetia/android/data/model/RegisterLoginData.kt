/*
 * Parcelable pair of mutable nullable fields: a Long id and a register type string.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterLoginData(
    var target_id: Long?,
    var register_type: String?
) : Parcelable
