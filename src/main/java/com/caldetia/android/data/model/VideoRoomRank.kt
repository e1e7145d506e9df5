/*
 * Parcelable ranking snapshot with refresh countdown, info link, own rank and list.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * deadlineTimeLoacl is the only var, so it can be set after construction.
 */
@Parcelize
data class VideoRoomRank(
    val reTime: Long?,//刷新时间 倒计时
    val infoUrl: String?,//说明
    val userRank:VideoRoomRankItem?,//我当前的排名
    val datas: List<VideoRoomRankItem>?,//排行列表
    var deadlineTimeLoacl: Long ?,//倒计时时间
) : Parcelable
