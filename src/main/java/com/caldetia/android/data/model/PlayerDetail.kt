/*
 * PlayerDetail holds one player's profile fields and derives display values from them, such as the
 * capped intimacy text, the relationship label and several yes/no flags. It also serializes itself
 * to an Android Parcel by hand. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order as positional constructor arguments,
 * so a field added, removed or moved in one place must change identically in the other two. Most
 * nullable fields go out as an int marker (0 for null, 1 for present) followed by the value. The
 * cached album list is private state that never enters the parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.R
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import kotlinx.parcelize.parcelableCreator

/**
 * Constructor parameter order is part of the parcel format, because createFromParcel passes its
 * reads positionally in exactly this order.
 */
data class PlayerDetail(
    val id: Long,
    val nick: String,
    val avatarUrl: String,
    val gender: Int,
    val birthday: Long? = null,
    val intro: String,
    val audioUrl: String,
    val audioSeconds: Int,
    val isActive: Boolean?,
    val imStatus: Int,
    val album: List<Photo>,
    val skills: List<Skill>,
    val isPlayer: Boolean = false,
    val age: Int?,
    var imUid: String = "",
    var appVersion: String = "",
    var blocking: Boolean = false,
    var isPlaying: Boolean = false,
    var blocked: Boolean = false,
    var countryName: String = "",
    var following: Boolean = false,
    var followed: Boolean = false,
    var no: String = "",
    var vipLevel: Int?,
    var boxId: Int?,
    val onlineInfo: OnlineInfo?,
    val liveInfo: AnchorLiveInfo?,
    val attentionCount: AttentionCount?,
    val guildInfo: GuildInfo?,
    var verifyType: Int? = 0,
    var verifyDescrib: String? = "",
    var kolChatStatus: String? = "",
    var thirdMedias: List<ThirdMedia>?,
    var appPlat: String? = "",
    var infoCard: PlayerInfoCard?,
    var nobleInfo: NobleSimpleInfo? = null,
    var nameplateInfo: UserNameplateInfo? = null,
    var isNewToGiftPack: Boolean?,
    var newForUpgradePack: Boolean?,
    var svipLevel: Int?,
    val svipEndTime: Long?,
    var isWool: Boolean?,
    var billionaireType: String?,
    var groupInfo: PlayerDetailGroupInfo?,
    var earthFirstRecharge: UserDetail.FirstRechargeInfo? = null,
    var hasLwDiscount: Boolean?,
    var onlineReminder: Boolean?,
    var eqloc: Int?,
    var intimacy: Int?,// Intimacy value.    亲密度值
    var intimacyLevel: Int?,//intimacy level 亲密度等级
    var isFriendMode: Boolean?,//是否朋友模式
    val isSameCity: Boolean?,
    var city: String?,
) : Parcelable {
    // Recomputed on every access against CurrentUserHelper.currentUserId, so it follows whoever is
    // signed in at the moment it is read.
    val isOneself: Boolean get() = CurrentUserHelper.currentUserId == id

    // An exact, case-sensitive string match; a null billionaireType gives false.
    val isBillionaire: Boolean get() = billionaireType == "billionaire"

    val intimacyString: String
        get() {
            // A null intimacy counts as 0, so null shows "0". 99999 shows "99999" and 100000 shows
            // "99999+"; negative values pass through unchanged.
            return if ((intimacy ?: 0) <= 99999) {
                "${intimacy ?: 0}"
            } else {
                "99999+"
            }
        }

    val relationShip: String
        get() {
            // Levels 1 to 7 each pick their own string resource; null, 0 and any other value fall
            // through to the default friend_vv string.
            return when (intimacyLevel) {
                1 -> {
                    getLitaString(R.string.voice_llai)
                }

                2 -> {
                    getLitaString(R.string.mhcp)
                }

                3 -> {
                    getLitaString(R.string.qinmi)
                }

                4 -> {
                    getLitaString(R.string.ain)
                }

                5 -> {
                    getLitaString(R.string.dz)
                }

                6 -> {
                    getLitaString(R.string.qbt)
                }

                7 -> {
                    getLitaString(R.string.mdyy)
                }

                else -> {
                    getLitaString(R.string.friend_vv)
                }
            }
        }

    val isGuildMember: Boolean
        get() {
            // False when guildInfo is null or guildMember is anything but true.
            return guildInfo?.guildMember == true
        }

    val isInDifferentLocal: Boolean
        get() {
            // True only when eqloc is exactly 0; a null eqloc gives false.
            return eqloc == 0
        }

    val isKOL: Boolean
        get() {
            // True only for verifyType 3; null or any other value gives false.
            return verifyType == 3
        }

    // Declared in the class body, not the constructor, so it is left out of equals, hashCode, copy
    // and the parcel; a copied or unparceled instance rebuilds it on first access.
    private var albumRemoveAvatarList: List<Photo>? = null

    val albumRemoveAvatar: List<Photo>?
        get() {
            // Built lazily on the first access when the album has two or more photos, then reused.
            // For example, album [a, b, c] yields [b, c]. An album with zero or one photo keeps
            // the cache null, so null is returned.
            return if (albumRemoveAvatarList == null && album.size > 1) {
                albumRemoveAvatarList = mutableListOf<Photo>().apply {
                    addAll(album)
                    // The first photo of the album is the avatar.
                    removeAt(0)
                }
                albumRemoveAvatarList
            } else {
                albumRemoveAvatarList
            }
        }

    // 0 means the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes below is the wire format that createFromParcel mirrors read for read.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(nick)
        writeString(avatarUrl)
        writeInt(gender)
        // A null birthday writes only the int 0. The reader sees 0, yields null and reads no long,
        // so the next read lines up with intro.
        if (birthday == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // birthday is a val, so the null check smart-casts it to a non-null Long here.
            writeLong(birthday)
        }
        writeString(intro)
        writeString(audioUrl)
        writeInt(audioSeconds)
        // A nullable Boolean takes a marker plus a 0/1 int, so null, false and true stay distinct.
        if (isActive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isActive) 1 else 0)
        }
        writeInt(imStatus)
        // The size is written first so the reader's repeat knows how many Photo entries follow; an
        // empty album writes only 0.
        writeInt(album.size)
        album.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(skills.size)
        skills.forEach {
            it.writeToParcel(dest, flags)
        }
        // Non-null Booleans are written as a single 0/1 int with no presence marker.
        writeInt(if (isPlayer) 1 else 0)
        if (age == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(age)
        }
        // Non-null strings are written directly; the reader asserts them back with !!.
        writeString(imUid)
        writeString(appVersion)
        writeInt(if (blocking) 1 else 0)
        writeInt(if (isPlaying) 1 else 0)
        writeInt(if (blocked) 1 else 0)
        writeString(countryName)
        writeInt(if (following) 1 else 0)
        writeInt(if (followed) 1 else 0)
        writeString(no)
        if (vipLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // vipLevel is a var, so the null check cannot smart-cast it; the ?: 0 fallback only
            // satisfies the type.
            writeInt(vipLevel ?: 0)
        }
        if (boxId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(boxId ?: 0)
        }
        if (onlineInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested objects write their fields inline through their own writeToParcel, with no
            // class name stored, so the reader must call the matching CREATOR directly at this
            // position.
            onlineInfo?.writeToParcel(dest, flags)
        }
        if (liveInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            liveInfo?.writeToParcel(dest, flags)
        }
        if (attentionCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            attentionCount?.writeToParcel(dest, flags)
        }
        if (guildInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            guildInfo?.writeToParcel(dest, flags)
        }

        if (verifyType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(verifyType ?: 0)
        }
        // Nullable strings need no marker because writeString records null itself; the reader
        // returns them without !!.
        writeString(verifyDescrib)
        writeString(kolChatStatus)
        // The marker comes before the size, which keeps a null list distinct from an empty one:
        // null writes 0, while an empty list writes 1 then 0.
        if (thirdMedias == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(thirdMedias?.size ?: 0)
            thirdMedias?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeString(appPlat)
        if (infoCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            infoCard?.writeToParcel(dest, flags)
        }
        if (nobleInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            nobleInfo?.writeToParcel(dest, flags)
        }
        if (nameplateInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            nameplateInfo?.writeToParcel(dest, flags)
        }
        if (isNewToGiftPack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isNewToGiftPack == true) 1 else 0)
        }
        if (newForUpgradePack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (newForUpgradePack == true) 1 else 0)
        }
        if (svipLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(svipLevel ?: 0)
        }
        if (svipEndTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // svipEndTime is a val, so it smart-casts to Long after the null check.
            writeLong(svipEndTime)
        }
        if (isWool == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isWool == true) 1 else 0)
        }
        // Compared as a string by isBillionaire, and it may round-trip as null.
        writeString(billionaireType)
        if (groupInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            groupInfo?.writeToParcel(dest, flags)
        }
        if (earthFirstRecharge == null) {
            writeInt(0)
        } else {
            writeInt(1)
            earthFirstRecharge?.writeToParcel(dest, flags)
        }
        if (hasLwDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasLwDiscount == true) 1 else 0)
        }
        if (onlineReminder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (onlineReminder == true) 1 else 0)
        }
        if (eqloc == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(eqloc ?: 0)
        }
        if (intimacy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(intimacy ?: 0)
        }
        if (intimacyLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(intimacyLevel ?: 0)
        }
        if (isFriendMode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFriendMode == true) 1 else 0)
        }
        if (isSameCity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSameCity == true) 1 else 0)
        }
        // city is the final field, so it must stay the last read in createFromParcel.
        writeString(city)
    }

    // The companion is named CREATOR, the name Android's Parcelable mechanism requires for the
    // creator object.
    companion object CREATOR : Parcelable.Creator<PlayerDetail> {
        override fun createFromParcel(source: Parcel): PlayerDetail {
            // Kotlin evaluates arguments left to right, so these sequential reads consume the
            // parcel in constructor order, which matches writeToParcel field for field.
            return PlayerDetail(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readInt(),
                mutableListOf<Photo>().apply {
                    // Reads the count written by writeToParcel, then that many Photo objects
                    // through the creator that kotlinx.parcelize provides for Photo.
                    repeat(source.readInt()) {
                        this.add(parcelableCreator<Photo>().createFromParcel(source))
                    }
                },
                mutableListOf<Skill>().apply {
                    repeat(source.readInt()) {
                        // Skill entries are read with Skill's own CREATOR, matching the plain
                        // writeToParcel calls used when writing.
                        this.add(Skill.CREATOR.createFromParcel(source))
                    }
                },
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else OnlineInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else AnchorLiveInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else AttentionCount.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else GuildInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) {
                    // A marker of 0 means thirdMedias was null when written, so no size or items
                    // follow.
                    null
                } else {
                    // The size read here comes right after the marker, matching the order of
                    // writes for thirdMedias.
                    mutableListOf<ThirdMedia>().apply {
                        repeat(source.readInt()) {
                            this.add(ThirdMedia.CREATOR.createFromParcel(source))
                        }
                    }
                },
                source.readString(),
                if (source.readInt() == 0) null else PlayerInfoCard.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else NobleSimpleInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else UserNameplateInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else PlayerDetailGroupInfo.CREATOR.createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else parcelableCreator<UserDetail.FirstRechargeInfo>().createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<PlayerDetail?> {
            return arrayOfNulls(size)
        }
    }
}
