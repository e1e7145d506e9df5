/*
 * Holds the list of Long ids this event carries; it is not parcelable.
 */
package com.caldetia.android.data.model

data class RemoveUserEvent(
    val ids: List<Long>,
)
