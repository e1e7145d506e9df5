/*
 * Parcelable wrapper for a single nullable topic text string, kept intact by @Keep.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MomentTopicItem(
    val topicText: String?,
) : Parcelable
