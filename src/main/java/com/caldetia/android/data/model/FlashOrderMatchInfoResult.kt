/*
 * Parcelable result carrying the Long id of a flash order match.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderMatchInfoResult(
    val matchId: Long
) : Parcelable
