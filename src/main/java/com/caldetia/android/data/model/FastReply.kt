/*
 * Holds a reply's creation time, content and key, each nullable and mutable, passable as a
 * Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastReply(
    var createTime: Long?,//创建时间
    var content: String?,//内容
    var dataKey: String?,//主键
) : Parcelable
