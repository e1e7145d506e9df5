/*
 * Parcelable referral stats: invited users and orders as strings, earnings as a Double.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralReward(
    val invitedUser: String,
    val invitedOrder: String,
    val invitedEarning: Double
) : Parcelable
