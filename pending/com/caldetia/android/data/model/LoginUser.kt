package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user as the login endpoints answer: the account, its tokens (accessToken for the API,
 * imToken/tis for IM, proxyHeader for the proxy), the profile CurrentUser keeps, and the account
 * state the login flow checks: a pending deletion, a ban (endType, endTime, reason), whether a
 * mobile number must be bound and whether the user is new.
 */
@Parcelize
data class LoginUser(
    val id: Long? = null,
    val no: String? = null,
    val countryCode: String? = null,
    val mobile: String? = null,
    val facebookId: String? = null,
    val facebookNick: String? = null,
    val status: String? = null,
    val createTime: String? = null,
    val lastLoginTime: String? = null,
    val nick: String? = null,
    val avatarId: String? = null,
    val avatarUrl: String? = null,
    val gender: String? = null,
    val intro: String? = null,
    val birthday: String? = null,
    val audioUrl: String? = null,
    val audioSeconds: String? = null,
    val countryName: String? = null,
    val userLocale: String? = null,
    val appVersion: String? = null,
    val isPlayer: Boolean? = null,
    val isActive: Boolean? = null,
    val isNewUser: Boolean? = null,
    val isFromReferral: Boolean? = null,
    val imStatus: String? = null,
    val imUid: String? = null,
    val imToken: String? = null,
    val tis: String? = null,
    val accessToken: String? = null,
    val proxyHeader: String? = null,
    val autoGreetEnabled: Boolean? = null,
    val autoGreetMsg: String? = null,
    val allowChat: Boolean? = null,
    val sleepStatus: Boolean? = null,
    val vipLevel: Int? = null,
    val svipLevel: Int? = null,
    val boxId: Int? = null,
    val verifyType: Int? = null,
    val verifyDescrib: String? = null,
    val userNameplateInfo: UserNameplateInfo? = null,
    val nobleInfo: NobleSimpleInfo? = null,
    val guildInfo: GuildInfo? = null,
    val requireBindMobile: Boolean? = null,
    val deletion: DeleteAccount? = null,
    val endType: String? = null,
    val endTime: Long? = null,
    val reason: String? = null,
) : Parcelable {
    /**
     * Whether the account is sleeping (its player services paused).
     */
    val sleeping: Boolean
        get() = sleepStatus == true
}
