/*
 * Holds skill and profile fields (skill, intro, audio, positions, level, avatar, nick, gender) as
 * a Parcelable. writeToParcel and the Parcel constructor must visit the fields in the same order.
 * The two nullable Ints, skillId and levelId, are each written as a presence int (0 for null)
 * followed by the value. The Strings rely on writeString and readString to carry null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SkillApplyBody2(
    val skillId: Int?,
    val intro: String?,
    val audioStorageId: String?,
    val audioSeconds: String?,
    val positionIds: String?,
    val levelId: Int?,
    val levelImageStorageId: String?,
    val avatarStorageId: String?,
    val nick: String?,
    val profileIntro: String?,
    val gender: String?


) : Parcelable {
    /**
     * Each readInt() == 0 check consumes a presence flag. The following readInt is taken only when
     * writeToParcel wrote a value after that flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(skillId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skillId)
        }
        dest.writeString(intro)
        dest.writeString(audioStorageId)
        dest.writeString(audioSeconds)
        dest.writeString(positionIds)
        if(levelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(levelId)
        }

        dest.writeString(levelImageStorageId)
        dest.writeString(avatarStorageId)
        dest.writeString(nick)
        dest.writeString(profileIntro)
        dest.writeString(gender)
    }

    companion object CREATOR : Parcelable.Creator<SkillApplyBody2> {
        override fun createFromParcel(parcel: Parcel): SkillApplyBody2 {
            return SkillApplyBody2(parcel)
        }

        override fun newArray(size: Int): Array<SkillApplyBody2?> {
            return arrayOfNulls(size)
        }
    }
}
