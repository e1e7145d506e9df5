/*
 * Parcelable holder for an optional picture list that stays null when omitted.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewMomentImages(
    val pics: List<NewMomentPic>? = null,
) : Parcelable
