package com.caldetia.android.ui.gift

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// 默认选中礼物信息
@Parcelize
data class DefaultSelectedGiftInfo @JvmOverloads constructor(
    val giftId: Long? = null,
    val selectedUserIds: List<Long>? = null,
    @JvmField val giftEntrance: String? = null, // 送礼入口,用于埋点
    @JvmField val source: String? = null,
    val tabId: Int? = null, // 礼物面板默认打开的标签
) : Parcelable
