package com.caldetia.android.data.model

import android.os.Parcelable
import com.vallavan.action.ActionBean
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The small-recharge lottery offered after a first recharge: its banner, the half-screen page it
 * opens and the action its floating icon runs.
 */
@Parcelize
data class SmallRechargeLottery(
    val bannerImg: String? = null,
    val jumpHalfUrl: String? = null,
    val action: @RawValue ActionBean<Any>? = null,
    /** Whether the lottery entry is offered at all. */
    val enable: Boolean? = null,
) : Parcelable
