/*
 * Holds a user's score snapshot as a Parcelable: update timestamps, two weekly period reports,
 * levels, banners and optional bonus fields.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.android.billingclient.api.v_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserScoreWrapper(
    val lastUpdateAt: Long = 0L,
    val nextUpdateOn: Long = 0L,
    val trackerUpdateTime: Long = 0L,

    val lastWeek: UserScorePeriodReport,
    val thisWeek: UserScorePeriodReport,

    val levels: List<UserScoreLevel>,
    val showBonus: Boolean? = false,
    val bonusAmountText: String? = null,
    val bonusUrl: String? = null,
    val banners: List<UserScoreBanner>?,
    val trackerLastUpdateAt: Long?,
    val trackerNextUpdateOn: Long?,
) : Parcelable {

    /**
     * Null showBonus counts as false, and v_2.e must also accept bonusAmountText.
     */
    val isShowBonus: Boolean get() = showBonus == true && v_2.e(bonusAmountText)
}
