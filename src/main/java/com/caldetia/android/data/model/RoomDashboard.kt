package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The room owner's dashboard: a settlement round's summary (Group), its daily data (DailyInfo) and
 * its ranking lists (OfferData), as the owner and guild dashboards read them.
 */
class RoomDashboard {

    /**
     * One settlement round: the rounds to choose from, the owner's figures, the commission level
     * reached and the levels there are, and the round's reward.
     */
    @Parcelize
    data class Group(
        val roundList: List<RoundItem>? = null,
        val ownerData: OwnerData? = null,
        val roomLevelAmountData: RoomLevelAmountData? = null,
        val levelSettingConfigList: List<LevelSettingConfig>? = null,
        val lastCycleLevelIconUrl: String? = null,
        val lastCycleLevelColor: String? = null,
        val commissionDetailLink: String? = null,
        val rewardInfo: RewardInfo? = null,
    ) : Parcelable {
        /**
         * No figures for the current round yet.
         */
        fun checkCurrentDataEmpty(): Boolean = roomLevelAmountData == null
    }

    @Parcelize
    data class RoundItem(
        val roundId: String? = null,
        val startTime: Long? = null,
        val endTime: Long? = null,
        val roundDateShow: String? = null,
        val fullRoundDateShow: String? = null,
        var selected: Boolean? = null,
    ) : Parcelable {
        var isSelected: Boolean
            get() = selected == true
            set(value) {
                selected = value
            }
    }

    @Parcelize
    data class OwnerData(
        val isFunVoiceRoom: Boolean? = null,
        val roomCoins: String? = null,
        val selfHostingShow: String? = null,
        val validDays: String? = null,
    ) : Parcelable

    @Parcelize
    data class RoomLevelAmountData(
        val currLevel: Int? = null,
        val roomCoins: Double? = null,
        val preconditions: Boolean? = null,
        val currCommissionDesc: String? = null,
        val nextCommissionDesc: String? = null,
        val differenceAmount: Double? = null,
        val currEstimatedCommission: String? = null,
        val nextEstimatedCommission: String? = null,
    ) : Parcelable

    @Parcelize
    data class LevelSettingConfig(
        val level: Int? = null,
        val roomCoins: Double? = null,
        val commissionDesc: String? = null,
        val levelIconUrl: String? = null,
    ) : Parcelable

    @Parcelize
    data class RewardInfo(
        val detail: String? = null,
        val estimateTimeShow: String? = null,
        val tips: String? = null,
    ) : Parcelable

    /**
     * The days of a round, each with its coins and hosting time.
     */
    @Parcelize
    data class DailyInfo(
        val dataList: List<DailyItem>? = null,
    ) : Parcelable

    @Parcelize
    data class DailyItem(
        val timeShow: String? = null,
        val weekName: String? = null,
        val roomCoins: String? = null,
        val selfHostingShow: String? = null,
        val isToday: Boolean = false,
        val isAfter: Boolean = false,
    ) : Parcelable

    /**
     * One page of a round's ranking list; next is the token of the following page.
     */
    @Parcelize
    data class OfferData(
        val rows: List<OfferItem>? = null,
        val next: String? = null,
    ) : Parcelable

    @Parcelize
    data class OfferItem(
        val offerInfo: OfferInfo? = null,
        val offerValueShow: String? = null,
        val subOfferValue: String? = null,
    ) : Parcelable

    @Parcelize
    data class OfferInfo(
        val userId: Long? = null,
        val nick: String? = null,
        val avatar: String? = null,
        val vipLevel: Int? = null,
        val svipLevel: Int? = null,
        val nobleInfo: NobleSimpleInfo? = null,
    ) : Parcelable

    /**
     * The ranking lists of a round; value is the list's name in the ranks path.
     */
    enum class RoomListType(val value: String) {
        RECEIVE_GIFTS("receiveGifts"),
        GIFTS_GIVING("giftsGiving"),
        HOSTING_TIME("hostingTime"),
    }
}
