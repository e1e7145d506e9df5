/*
 * Defines the Parcelable data classes that make up a user profile payload, nested inside
 * UserDetail so each is referred to as UserDetail.X. Detail is the top-level record: it wraps a
 * User and carries each optional section (skills, gifts, group, widget, recharge and so on) as a
 * nullable field, so a missing section reads as null rather than as an empty default. @Parcelize
 * generates the parcel reading and writing code from each constructor's properties, so every
 * property type must be one it can write. Fields declared var, such as following or blocking, can
 * be changed in place on an already loaded Detail.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.vallavan.action.ActionBean
import kotlinx.parcelize.Parcelize

@Suppress("unused")
class UserDetail {
    /**
     * Apart from user, every constructor property is nullable, and nobleInfo, isShowSkillPage and
     * earthFirstRecharge have defaults, so a payload can omit any of them.
     */
    @Parcelize
    data class Detail(
        val user: User,
        var blocking: Boolean?,
        var blocked: Boolean?,
        var following: Boolean?,
        val followed: Boolean?,
        val followCount: Int?,
        val followerCount: Int?,
        val kolChatStatus: String?,
        val room: OnlineInfo?,
        val liveInfo: AnchorLiveInfo?,
        val guild: Guild?,
        val album: MutableList<Photo>?,
        val skills: List<Skill>?,
        val thirdMedias: List<ThirdMedia>?,
        val supporterTop: List<SupporterTop>?,
        val giftCollection: List<GiftCollection>?,
        val giftClassCount: Int?,
        val supporterRankUrl: String?,
        val giftWall: GiftWall?,
        val showRank: Boolean?,
        var nobleInfo: NobleSimpleInfo? = null,
        var isShowSkillPage: Boolean? = false,
        var floatingInfo: FloatingInfo?,
        var widgetInfo: WidgetInfo?,
        val badges: List<KOLGroupBadge>?,
        val groupInfo: GroupInfo?,
        var earthFirstRecharge: FirstRechargeInfo? = null,
        val skillNameplateInfo: SkillNameplateInfo?,
        val skillFrameInfo: SkillFrameInfo?,
        var onlineReminder: Boolean?,
        var isFriendMode: Boolean?,
        var intimacy: Int?,
        var intimacyLevel: Int?,
        val isActive: Boolean?,
        val isIdentity: Boolean?,
        val isPhone: Boolean?,
        val isRealPeople: Boolean?,
        val isSameCity: Boolean?,
        var isChat: Boolean?,
        var city: String?
    ) : Parcelable {
        // Compares user.id with the id CurrentUserHelper reports, so the result depends on that
        // helper's state when called rather than on anything stored in the parcel.
        fun isOneself() = user.id == CurrentUserHelper.getCurrentUserId()
    }

    @Parcelize
    data class FloatingInfo(
        val url: String?
    ) : Parcelable

    /**
     * id is the only non-null property, so a User cannot be built without one; album repeats the
     * list that Detail also holds at its own level.
     */
    @Parcelize
    data class User(
        val id: Long,
        val no: String?,
        val nick: String?,
        val avatarUrl: String?,
        val gender: Int?,
        val birthday: Long?,
        val intro: String?,
        val audioUrl: String?,
        val audioSeconds: Int?,
        val verifyType: Int?,
        val verifyIcon: String?,
        val verifyDescrib: String?,
        val isPlayer: Boolean?,
        val becomePlayerTime: Long?,
        val isActive: Boolean?,
        val autoGreetEnabled: Boolean?,
        val autoGreetMsg: String?,
        val vipLevel: Int?,
        val boxId: Int?,
        val age: Int?,
        val imUid: String?,
        val svipLevel: Int?,
        val svipEndTime: Long?,
        val isWool: Boolean?,
        val deleted: Boolean?,
        val status: Int?,
        val createTime: Long?,
        val album: MutableList<Photo>?
    ) : Parcelable {
        /**
         * Turns a null verifyDescrib into an empty string, so callers can show it without a null
         * check.
         */
        val verifyDes get() = verifyDescrib ?: ""
        /**
         * True only for verifyType 1 or 2; null or any other value, such as 3, gives false.
         */
        fun isOfficial() = verifyType == 1 || verifyType == 2
        /**
         * True only when verifyType is 3, so this never overlaps with isOfficial; a null
         * verifyType gives false.
         */
        fun isKOL() = verifyType != null && verifyType == 3
        /**
         * A missing status is treated as 0, so null counts as normal, while any other value, for
         * example 1, gives false.
         */
        fun isAccountStatusNormal() = (status ?: 0) == 0
    }

    @Parcelize
    data class Guild(
        val guildMember: Boolean?
    ) : Parcelable

    /**
     * Only id is required; levelImages and levelAuth are var, so they can be replaced after the
     * skill is loaded.
     */
    @Parcelize
    data class Skill(
        val id: Int,
        val unit: Int?,
        val priceName: String?,
        val price: Double?,
        val orderCount: Int?,
        val avgStar: Double?,
        val intro: String?,
        val audioUrl: String?,
        val audioSeconds: Int?,
        val levelName: String?,
        val levelImage: String?,
        var levelImages: List<LevelImages>?,
        val position: String?,
        val commentNumWithContent: Int?,
        val status: Int?,
        val name: String?,
        val imageUrl: String?,
        val brickIcon: String?,
        val brickMini: String?,
        val mainIconUrl: String?,
        val miniIconUrl: String?,
        val pcIconUrl: String?,
        val pcImageUrl: String?,
        val type: Int?,
        val promoRequiredCount: Int?,
        val promoCount: Int?,
        val commentTags: List<CommentTag>?,
        var levelAuth: Boolean?,
        val allowLuckyWheel: Boolean?,
        val skillLevelKey: String?,
        val skillPositionKey: String?,
        val guaranteedWinInfo: GuaranteedWinInfo?
    ) : Parcelable

    @Parcelize
    data class LevelImages(
        val imageUrl: String?
    ) : Parcelable

    @Parcelize
    data class SupporterTop(
        val id: Long?,
        var no: String?,
        val nick: String?,
        val avatarUrl: String?
    ) : Parcelable

    @Parcelize
    data class GiftCollection(
        val giftImg: String?
    ) : Parcelable

    @Parcelize
    data class CommentTag(
        val name: String?,
        val num: String?
    ) : Parcelable

    /**
     * Each field is nullable, and action holds an ActionBean typed as Any.
     */
    @Parcelize
    data class WidgetInfo(
        val top: String?,
        val icon: String?,
        val insideIcon: String?,
        val action: ActionBean<Any>?,
        /** The frame's id, which the bottle-frame detail page is opened with. */
        val id: String? = null
    ) : Parcelable

    @Parcelize
    data class KOLGroupBadge(
        val badgeUrl: String?,
        val kolName: String?
    ) : Parcelable

    /**
     * Both the members list and each entry in it may be null, so code that walks the members must
     * skip null entries.
     */
    @Parcelize
    data class GroupInfo(
        val avatar: String?,
        val groupId: String?,
        val nick: String?,
        val kolName: String?,
        val intro: String?,
        val link: String?,
        val owner: GroupInfoUser?,
        val members: List<GroupInfoUser?>?
    ) : Parcelable

    @Parcelize
    data class GroupInfoUser(
        val no: String?,
        val nick: String?,
        val avatarUrl: String?,
        val verifyDescrib: String?,
        val online: Int?,
        val skillName: String?,
        val userId: Long?
    ) : Parcelable

    /**
     * Every field is a nullable var, so a SimpleUser can be created empty and filled in
     * afterwards.
     */
    @Parcelize
    data class SimpleUser(
        var userId: Long?,
        var nick: String?,
        var avatarUrl: String?
    ) : Parcelable

    /**
     * success is a nullable Boolean, so code reading it must choose how to treat null.
     */
    @Parcelize
    data class FirstRechargeInfo(
        val success: Boolean?,
        val icon: String?
    ) : Parcelable
}
