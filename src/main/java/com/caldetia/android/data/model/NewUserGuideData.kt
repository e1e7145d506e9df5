package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//新手指引数据。
@Parcelize
data class NewUserGuideData(
    val register_guide_url: String?,//注册引导页地址
    val random_recommend_player_id: Long?,//随机推荐的player id
    val player_details_dwell_time: Int?,//player详情页面停留时间
    val help_page_url: String?,//帮助页面地址
) : Parcelable
