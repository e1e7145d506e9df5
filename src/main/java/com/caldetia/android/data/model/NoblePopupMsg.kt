/*
 * Holds the all-nullable fields of a noble popup message and moves them through a Parcel.
 * writeToParcel and createFromParcel walk the fields in the same fixed order. Each nullable number
 * is stored as an int flag, 0 for null and 1 for present, followed by the value only when present.
 * Strings are written directly.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NoblePopupMsg(
    var avatarUrl: String?,
    var buyType: String?,
    var expireTime: Long?,
    var nick: String?,
    var nobleIcon: String?,
    var nobleLevel: Int?,
    var nobleName: String?,
    var noblePic: String?,
    var roomId: Long?,
    var userId: Long?,
    var nobleType: String?
) : Parcelable {

    /**
     * 是否体验
     */
    fun isExperienceCard(): Boolean {
        // Plain string equality between nobleType and the EXPERIENCE_CARD type value.
        return this.nobleType == NobleType.EXPERIENCE_CARD.type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(buyType)
        // Presence flag. For example, expireTime 5000 writes 1 then 5000, while null writes only 0
        // and no long.
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireTime!!)
        }
        parcel.writeString(nick)
        parcel.writeString(nobleIcon)
        if (nobleLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nobleLevel!!)
        }
        parcel.writeString(nobleName)
        parcel.writeString(noblePic)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        // Last field on both sides; a new field must go at the same position in writeToParcel and
        // createFromParcel.
        parcel.writeString(nobleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoblePopupMsg> {
        override fun createFromParcel(parcel: Parcel): NoblePopupMsg {
            val avatarUrl = parcel.readString()
            val buyType = parcel.readString()
            // A flag of 0 yields null without consuming a long, and any other flag reads the long
            // that follows.
            val expireTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val nick = parcel.readString()
            val nobleIcon = parcel.readString()
            val nobleLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val nobleName = parcel.readString()
            val noblePic = parcel.readString()
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            val userId = if (parcel.readInt() == 0) null else parcel.readLong()
            val nobleType = parcel.readString()
            return NoblePopupMsg(
                avatarUrl,
                buyType,
                expireTime,
                nick,
                nobleIcon,
                nobleLevel,
                nobleName,
                noblePic,
                roomId,
                userId,
                nobleType
            )
        }

        override fun newArray(size: Int): Array<NoblePopupMsg?> {
            return arrayOfNulls(size)
        }
    }
}
