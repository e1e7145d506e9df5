package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's spendable coins beyond the wallet balance: the noble coins and when they expire.
 */
@Parcelize
data class UserAccountAvailableCoin(
    val nobleCoin: NobleCoin? = null,
) : Parcelable
