/*
 * Holds one player's skill listing and moves it across Android Parcels with hand-written
 * serialization. writeToParcel emits each property in declaration order, and the Parcel
 * constructor reads them back in exactly that order, so the two must always change together.
 * Nullable numbers, booleans, enums and nested objects are framed by a leading int flag (0 for
 * null, 1 for present). Nullable strings rely on writeString and readString to carry null
 * themselves. A few helpers derive display decisions from the fields: a fallback icon, the account
 * status and a verify-type check.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.component.Audio
import com.caldetia.android.ui.utils.Constant
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults such as skillType = 1 or imUid = "" apply only when a caller omits the argument. The
 * Parcel constructor passes every argument explicitly, so a flag of 0 restores null rather than
 * the default: a null skillType stays null instead of becoming 1.
 */
data class PlayerSkillDetail(
    val id: Long,
    val nick: String,
    val avatarUrl: String,
    val gender: Int,
    val skillAvgStar: Double?,
    val skillOrderCount: Int,
    val skillAudioUrl: String,
    val skillAudioSeconds: Int,
    val skillIntro: String,
    val skillPrice: Double,
    val skillPriceName: String,
    val isPlaying: Boolean?,
    val skillId: Int,
    val skillName: String,
    val skillBannerUrl: String?,
    val skillLevelName: String?,
    val skillLevelImage: String?,
    val skillCommentNum: Long?,
    val skillPosition: String?,//跳转位置
    val skillTagList: List<String>?,
    val album: List<Photo>?,
    val age: Int?,
    var isActive: Boolean?,//是否是活跃用户，左上角活跃标签
    var imUid: String = "",//im账号id
    var appVersion: String = "",//用户发布版本
    val skillType: Int? = 1,//用户发布技能类型，  1：易约会技能  2：邂逅技能
    val skillPromoRequiredCount: Int?,//神仙推介 要求累计开语音房数
    val skillPromoCount: Int?,//神仙推介 需要邀请的推客数量
    val onlineInfo: OnlineInfo?,//在线状态
    val discount: Double? = null, // 折扣
    val offText: String? = null, // 折扣文案
    val source: String? = null, // 当前数据来源
    val activeName: String? = null, // 活动显示的名称
    val skillMiniIconUrl: String? = "", // 技能小图标
    val skillBrickIcon: String? = "", // 邂逅性格图标
    val skillBrickMini: String? = "", // 邂逅性格小图标，为空时用技能小图标
    var voicePlayState: Constant.VoicePlayState? = null,//语音播放状态
    var countDownSeconds: Int?,//倒计时秒数
    var experimentMatched: Boolean?,
    var verifyType: Int? = 0,//kol类型（0：非kol 3：kol）,接口有可能不返回字段
    var verifyDescrib: String? = "",//kol描述
    var position: Int? = 0,//坑位位置
    var newVoicePlayState: Audio.VoicePlayState?,//新语音播放状态
    var useless: DebugSortItemInfo?,//排序调试信息
    var uselessProps: UselessProps?,
    var liveInfo: AnchorLiveInfo?,//直播相关的信息
    var levelAuth: Boolean?, // 是否有资质
    var isWool:Boolean?, // 是否羊毛用户
    val groupInfo: UserDetail.GroupInfo?,
    val webSource: String?, //用户来源端
    val deleted: Boolean?, //是否已注销状态
    val status: Int?, //用户状态，0为正常
    val guaranteedWinInfo: GuaranteedWinInfo?,//包赢提示
    val levelIconUrl: String?, //等级徽标
    val allowLuckyWheel: Boolean?, // 是否允许幸运转盘
    val skillNameplateInfo:SkillNameplateInfo?,// 靓号信息
    val skillFrameInfo: SkillFrameInfo?, // 头像框信息
    val show:Boolean?, //前台是否需要显示, true显示, false不显示
) : Parcelable {

    // Reads fields in the same sequence writeToParcel writes them. Inserting, removing or
    // reordering a property on one side only shifts every later read, which corrupts the object or
    // throws. Each "readInt() == 0" consumes the presence flag before the value, so a null
    // skillAvgStar takes one int and a present one takes an int plus a double. Booleans decode any
    // non-zero int as true. Non-null strings are read with !!, so a null in one of those slots
    // fails with a NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) {null} else {parcel.readDouble()},
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {parcel.readLong()},
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {null} else {
            // 先读数量，再逐个读取
            val count = parcel.readInt()
            // The album is laid out as a flag, then a count, then each photo's own fields,
            // matching the loop in writeToParcel. An empty album reads as flag 1 and count 0,
            // which gives an empty list rather than null.
            ArrayList<Photo>(count).apply {
                // Each createFromParcel call consumes exactly one photo's fields, so the count
                // must equal the number of photos written, or the following reads drift.
                repeat(count) { add(parcelableCreator<Photo>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {null} else {(parcel.readInt())},
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        if (parcel.readInt() == 0) {null} else {OnlineInfo.createFromParcel(parcel)},
        if (parcel.readInt() == 0) {null} else {parcel.readDouble()},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {
            // Enum values travel as their name string. Renaming or removing a
            // Constant.VoicePlayState constant makes valueOf throw IllegalArgumentException for a
            // parcel written with the old name.
            Constant.VoicePlayState.valueOf(
                parcel.readString()!!
            )
        },
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        if (parcel.readInt() == 0) {null} else {Audio.VoicePlayState.valueOf(parcel.readString()!!)},
        if (parcel.readInt() == 0) {null} else {DebugSortItemInfo.createFromParcel(parcel)},
        if (parcel.readInt() == 0) {null} else {UselessProps.CREATOR.createFromParcel(parcel)},
        if (parcel.readInt() == 0) {null} else {AnchorLiveInfo.createFromParcel(parcel)},
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        if (parcel.readInt() == 0) {null} else {
            // Each nested object is rebuilt by the creator or Parcel constructor its type exposes.
            // It must consume only its own fields, leaving the parcel positioned at the next flag.
            parcelableCreator<UserDetail.GroupInfo>().createFromParcel(
                parcel
            )
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        if (parcel.readInt() == 0) {null} else {parcel.readInt()},
        if (parcel.readInt() == 0) {null} else {GuaranteedWinInfo(parcel)},
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
        if (parcel.readInt() == 0) {null} else {SkillNameplateInfo.createFromParcel(parcel)},
        if (parcel.readInt() == 0) {null} else {SkillFrameInfo(parcel)},
        if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0}
    )

    // Returns skillBrickMini when it has text and otherwise falls back to skillMiniIconUrl. For
    // example, skillBrickMini "" with skillMiniIconUrl "a.png" gives "a.png". The result is still
    // null or empty when both are.
    fun getBrickMini() = if (skillBrickMini.isNullOrEmpty()){
        skillMiniIconUrl
    } else {
        skillBrickMini
    }

    // Treats a missing status as 0, so null and 0 both count as normal and any other value, such
    // as 2, does not.
    fun isAccountStatusNormal() = (status ?: 0) == 0

    // Must mirror the Parcel constructor field for field, and passes flags unchanged to every
    // nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        parcel.writeInt(gender)
        // Writes flag 0 alone for null, or flag 1 followed by the value. The reader uses the flag
        // to decide whether a value follows.
        if (skillAvgStar == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeDouble(skillAvgStar)}
        parcel.writeInt(skillOrderCount)
        parcel.writeString(skillAudioUrl)
        parcel.writeInt(skillAudioSeconds)
        parcel.writeString(skillIntro)
        parcel.writeDouble(skillPrice)
        parcel.writeString(skillPriceName)
        // Booleans are stored as 1 or 0 after the presence flag, because they are read back as
        // ints.
        if (isPlaying == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (isPlaying) 1 else 0)}
        parcel.writeInt(skillId)
        parcel.writeString(skillName)
        parcel.writeString(skillBannerUrl)
        parcel.writeString(skillLevelName)
        parcel.writeString(skillLevelImage)
        if (skillCommentNum == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeLong(skillCommentNum)}
        parcel.writeString(skillPosition)
        // writeStringList encodes a null list itself and createStringArrayList reads it back as
        // null, so skillTagList needs no separate flag.
        parcel.writeStringList(skillTagList)
        // The size is written before the photos so the reader knows how many creator calls to
        // make.
        if (album == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(album.size); for (photo in album) photo.writeToParcel(parcel, flags)}
        if (age == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(age as Int)}
        if (isActive == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (isActive!!) 1 else 0)}
        // imUid and appVersion are non-null, which guarantees that the !! reads on the other side
        // succeed.
        parcel.writeString(imUid)
        parcel.writeString(appVersion)
        if (skillType == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(skillType as Int)}
        if (skillPromoRequiredCount == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(skillPromoRequiredCount as Int)}
        if (skillPromoCount == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(skillPromoCount as Int)}
        if (onlineInfo == null) {parcel.writeInt(0)} else {parcel.writeInt(1); onlineInfo.writeToParcel(parcel, flags)}
        if (discount == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeDouble(discount)}
        parcel.writeString(offText)
        parcel.writeString(source)
        parcel.writeString(activeName)
        parcel.writeString(skillMiniIconUrl)
        parcel.writeString(skillBrickIcon)
        parcel.writeString(skillBrickMini)
        // Stores the enum constant's name, which the constructor turns back into the constant with
        // valueOf.
        if (voicePlayState == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeString(voicePlayState?.name)}
        if (countDownSeconds == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(countDownSeconds as Int)}
        if (experimentMatched == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (experimentMatched!!) 1 else 0)}
        if (verifyType == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(verifyType as Int)}
        parcel.writeString(verifyDescrib)
        if (position == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(position as Int)}
        if (newVoicePlayState == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeString(newVoicePlayState?.name)}
        // useless, uselessProps and liveInfo are var properties, so the null check does not
        // smart-cast them and !! is used to reach writeToParcel.
        if (useless == null) {parcel.writeInt(0)} else {parcel.writeInt(1); useless!!.writeToParcel(parcel, flags)}
        if (uselessProps == null) {parcel.writeInt(0)} else {parcel.writeInt(1); uselessProps!!.writeToParcel(parcel, flags)}
        if (liveInfo == null) {parcel.writeInt(0)} else {parcel.writeInt(1); liveInfo!!.writeToParcel(parcel, flags)}
        if (levelAuth == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (levelAuth!!) 1 else 0)}
        if (isWool == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (isWool!!) 1 else 0)}
        // groupInfo is a val, so the null check smart-casts it and no !! is needed.
        if (groupInfo == null) {parcel.writeInt(0)} else {parcel.writeInt(1); groupInfo.writeToParcel(parcel, flags)}
        parcel.writeString(webSource)
        if (deleted == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (deleted!!) 1 else 0)}
        if (status == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(status as Int)}
        if (guaranteedWinInfo == null) {parcel.writeInt(0)} else {parcel.writeInt(1); guaranteedWinInfo.writeToParcel(parcel, flags)}
        parcel.writeString(levelIconUrl)
        if (allowLuckyWheel == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (allowLuckyWheel!!) 1 else 0)}
        if (skillNameplateInfo == null) {parcel.writeInt(0)} else {parcel.writeInt(1); skillNameplateInfo.writeToParcel(parcel, flags)}
        if (skillFrameInfo == null) {parcel.writeInt(0)} else {parcel.writeInt(1); skillFrameInfo.writeToParcel(parcel, flags)}
        // show is the last field. Any new property must be appended both here and at the end of
        // the Parcel constructor, at the same position in both.
        if (show == null) {parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(if (show) 1 else 0)}
    }

    // True only when verifyType is exactly 3. Null (the response left the field out) and 0 both
    // yield false.
    fun isKOL():Boolean{
        if(verifyType == 3){
            return true
        }
        return false
    }

    // Returns 0, meaning the written contents include no file descriptors.
    override fun describeContents(): Int{return 0}

    // A companion object named CREATOR is exposed as the static CREATOR field that Android looks
    // up when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<PlayerSkillDetail> {
        /**
         * Delegates to the Parcel constructor, which reads from the parcel's current position
         * onward.
         */
        override fun createFromParcel(parcel: Parcel): PlayerSkillDetail {
            return PlayerSkillDetail(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<PlayerSkillDetail?> {
            return arrayOfNulls(size)
        }
    }
}
