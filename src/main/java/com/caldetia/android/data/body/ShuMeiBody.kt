/*
 * Wraps a single nullable device id string as a Parcelable value.
 */
package com.caldetia.android.data.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShuMeiBody(
    val shumeiDeviceId: String?,
) : Parcelable
