/*
 * Text of a moment plus its optional topics, Parcelable.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentText(
    val text: String? = "",
    val topics: List<MomentTopic>? = null
) : Parcelable
