/*
 * A plain holder for one nullable source string, with no Parcelable support.
 */
package com.caldetia.android.data.model

data class PlayerRecall(
    val source: String?
)
