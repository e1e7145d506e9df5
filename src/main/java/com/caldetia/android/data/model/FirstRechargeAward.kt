/*
 * Describes a parcelable award effect by name, image URL, count and valid days, each nullable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstRechargeAward(
    val effectName: String?, //特效名字
    val effectPic: String?, //图片URL
    val count: Int?, //数量
    val day: Int?,//有效天数
) : Parcelable
