/*
 * Parcelable banner entry carrying image, action data and flags; getActionTypeEnum turns the
 * integer actionType into a HomeBanner.ActionType, and the is* checks compare activeSign against
 * fixed strings.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import com.vallavan.action.ActionBean

import kotlinx.parcelize.Parcelize

@Parcelize
class BannerItem(
    val id: Long?,                // 广告 id
    val imageUrl: String?,        // 图片url
    var actionType: Int?,         // 动作类型
    val actionUrl: String?,       // 动作URL
    val requireLogin: Boolean? = false,   // 是否需要登录
    val actionParams: HomeBanner.ActionParams?,   // 动作携带额外参数
    val action: ActionBean<Any>?,                 // 动作bean
    var activeSign: String?,
    var isTracked: Boolean?,
    var bannerSource: String?
) : Parcelable {

    companion object {

        /**
         * These are not const, so Java callers read them through the companion.
         */
        val BANNER_TYPE_HOME = "banner_home"    // 首页轮播图
        val BANNER_TYPE_SKILL = "banner_skill"  // 技能中心轮播图
    }

    /**
     * Maps -1 through 10 one to one; a null or unlisted value falls back to DEFAULT. For example,
     * actionType 2 gives NATIVE, while 11 or null gives DEFAULT.
     */
    fun getActionTypeEnum(): HomeBanner.ActionType {
        return when (actionType) {
            -1 -> HomeBanner.ActionType.LOTTERY
            0 -> HomeBanner.ActionType.DEFAULT
            1 -> HomeBanner.ActionType.WEB
            2 -> HomeBanner.ActionType.NATIVE
            3 -> HomeBanner.ActionType.NEW_PLAYER_PROMOTION
            4 -> HomeBanner.ActionType.MOMENT_DETAIL
            5 -> HomeBanner.ActionType.CHAT
            6 -> HomeBanner.ActionType.PLAYER_SCORE
            7 -> HomeBanner.ActionType.WALLET
            8 -> HomeBanner.ActionType.PLAYER_INTRO
            9 -> HomeBanner.ActionType.NOBLE_CENTER
            10 -> HomeBanner.ActionType.ACTION
            else -> HomeBanner.ActionType.DEFAULT
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exact, case-sensitive match; a null activeSign makes all three checks false.
     */
    fun isNewbieSale() = activeSign == "newbie_sale"
    fun isNewPlayerArea() = activeSign == "new_player_area"

    fun isNewPlayerArea2() = activeSign == "new_player_area_2"
}
