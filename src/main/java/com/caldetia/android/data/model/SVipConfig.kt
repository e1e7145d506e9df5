/*
 * Parcelable SVIP settings with two checks: checkGradientColor needs both c1Color and c2Color
 * non-null and non-zero, so a c1Color of 0 gives false.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SVipConfig(
val svipLevel: Int?,
val svipName: String?,
var badge: String?,
val enterBanner: String?,
val nickColor: SVipNameColor?,
val upgradeExp: Int?,
val relegationExp: Int?,
var c1Color: Int?,
var c2Color: Int?,
var iconWidth: Int?,
var iconHeight: Int?,
var ratio: Float?,
var levelIconResId: Int?, // 大
var levelIconResIdSmall: Int? // 小

) : Parcelable {

/**
 * 检查是否是渐变色
 * @return true 表示渐变色
 */
fun checkGradientColor() = (c1Color != null && c1Color != 0) && (c2Color != null && c2Color != 0)
/**
 * True only when badge is non-null and non-empty and ratio is non-null.
 */
fun checkUrl() : Boolean {
    return (!badge.isNullOrEmpty() && ratio != null)
}
}
