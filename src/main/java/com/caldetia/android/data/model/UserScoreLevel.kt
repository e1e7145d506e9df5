package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One level of the player score system (100 to 500): its score range, whether the player has
 * reached it (arrival -1, 0 or 1), and each benefit it grants, with the tip shown while the benefit
 * is withheld.
 */
@Parcelize
data class UserScoreLevel(
    val level: Int? = null,
    val startScore: Int? = null,
    val endScore: Int? = null,
    val arrival: Int? = null,
    val exposure: Boolean? = null,
    val exposureTip: String? = null,
    val price: Boolean? = null,
    val priceTip: String? = null,
    val skillNum: Int? = null,
    val skillNumTip: String? = null,
    val promo: Boolean? = null,
    val promoTip: String? = null,
    val flashOrder: Boolean? = null,
    val hostOrder: Boolean? = null,
    val hostOrderTip: String? = null,
    val settleRateShow: Boolean? = null,
    val settleRate: Boolean? = null,
    val settleRateTip: String? = null,
    val effectShow: Boolean? = null,
    val effect: Boolean? = null,
    val effectTip: String? = null,
) : Parcelable
