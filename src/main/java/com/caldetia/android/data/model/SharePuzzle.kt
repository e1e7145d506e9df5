/*
 * Parcelable holder of a coin amount and puzzle URL, both nullable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SharePuzzle(
    var coins: String?,
    var puzzleUrl: String?,
) : Parcelable
