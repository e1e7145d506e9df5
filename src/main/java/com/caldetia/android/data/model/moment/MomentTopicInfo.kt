/*
 * Parcelable holder pairing a nullable list of topic items with a nullable next string.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MomentTopicInfo(
    val list: List<MomentTopicItem>?,
    val next: String?
) : Parcelable
