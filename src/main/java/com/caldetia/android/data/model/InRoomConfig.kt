package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 房间配置
 * @property welcomeText 进场欢迎语
 * @property follow 是否可关注
 * @property showFollow 是否显示关注
 * @property autoClickDuration 群众每次点击间隔
 * @property autoClickTimes 群众点击次数
 * @property autoClickBanTime 群众点击封禁时间
 * @property msgCount 消息发送的频率次数
 * @property celebrationInfo 送礼开关配置
 * @property welcomeTextChat 进场欢迎语（聊天）
 * @property sendMessageLimitConfig 发送消息限制配置
 * */
@Parcelize
data class InRoomConfig(
    var welcomeText: String?,
    var follow: Boolean?,
    var showFollow: Boolean?,
    val autoClickDuration: Long?,
    val autoClickTimes: Int?,
    val autoClickBanTime: Long?,
    val msgCount: Int?,
    var celebrationInfo: CelebrationInfo?,
    var addPassword: Boolean?,
    var password: String?,
    var welcomeTextChat: String?,
    var sendMessageLimitConfig: SendMessageLimitConfig?,
    var quickChat: String?,
    var newForUpgradePack: Boolean?=null,
    var cvGuideSecond: Long?=0L,
    var showWeekWinner: Boolean?=false,
    var adGuideSecond: Int?=5,
    var topRecommend: Int?=null
) : Parcelable {
    // 是否可加锁
    fun canLockRoom() :Boolean {
        // Only an explicit true allows locking; null or false both mean the room cannot be locked.
        return addPassword == true
    }

    fun isFollowRoom(): Boolean {
        return follow ?: false
    }

    fun isShowFollowRoom(): Boolean {
        return showFollow ?: false
    }

    /**
     * Null means no configured interval, so a 500 default is used; callers never have to handle
     * null.
     */
    fun getsAutoClickDuration(): Long {
        return autoClickDuration ?: 500
    }

    fun getsAutoClickTimes(): Int {
        return autoClickTimes ?: 5
    }

    fun getsAutoClickBanTime(): Long {
        // Falls back to 10 * 1000 when the server sends no value; the other auto-click getters
        // read as milliseconds, so this is a ten-second ban.
        return autoClickBanTime ?: (10 * 1000)
    }

    /**
     * A missing message frequency count falls back to 100.
     */
    fun getsMsgCount(): Int {
        return msgCount ?: 100
    }
}
