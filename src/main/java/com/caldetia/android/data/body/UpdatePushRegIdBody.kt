/*
 * Wraps a required push registration id string as a Parcelable body.
 */
package com.caldetia.android.data.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatePushRegIdBody(
    val regId: String,
) : Parcelable
