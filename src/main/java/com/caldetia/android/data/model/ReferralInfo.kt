package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推广收益
 * 当没有推广链接时:hasLinkId=false
 * 当有推广链接时:hasLinkId=true
 */
@Parcelize
data class ReferralInfo(
    val hasLinkId: Boolean,
    val linkUrl: String = "",
    val earnsTotal: String = "",
    val explainTitle: String = "",
    val explainItems: List<String>? = null,
    val stats: ReferralReward? = null,
    val currency: String = ""
) : Parcelable
