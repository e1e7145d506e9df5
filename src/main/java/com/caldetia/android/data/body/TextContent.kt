/*
 * Wraps one mutable, nullable text string so it can be parcelled.
 */
package com.caldetia.android.data.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextContent(
    var textContent: String?,
) : Parcelable
