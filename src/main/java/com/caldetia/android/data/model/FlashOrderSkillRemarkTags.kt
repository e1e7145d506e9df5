/*
 * Wraps a single optional tag name as a Parcelable value.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderSkillRemarkTags(
    val name: String?
) : Parcelable
