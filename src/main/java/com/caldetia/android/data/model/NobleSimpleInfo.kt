/*
 * Holds a noble summary and moves it across Android Parcels. writeToParcel and the Parcel
 * constructor must keep the same field order: expire time, level, type, then badge. Each nullable
 * number or badge is preceded by an int flag, 0 for null and 1 for present. The badge is nested by
 * handing the same parcel to NobleTagBadgeInfo's own writer and CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleSimpleInfo(
    var expireTime: Long?,
    var nobleLevel: Int?,
    var nobleType: String?,
    val nobleBadgeInfo: NobleTagBadgeInfo?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel wrote. A flag of 0 yields null without consuming a
     * value, so any reordering misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) NobleTagBadgeInfo.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * True only when nobleType equals the experience card code; a null type gives false.
     */
    fun isExperienceCard(): Boolean {
        return nobleType == NobleType.EXPERIENCE_CARD.type
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Nullable values are written as a presence flag followed by the value
        val expireTime = this@NobleSimpleInfo.expireTime
        if (expireTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(expireTime)
        }
        val nobleLevel = this@NobleSimpleInfo.nobleLevel
        if (nobleLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nobleLevel)
        }
        writeString(nobleType)
        if (nobleBadgeInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            nobleBadgeInfo.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NobleSimpleInfo> {
        override fun createFromParcel(parcel: Parcel): NobleSimpleInfo {
            return NobleSimpleInfo(parcel)
        }

        override fun newArray(size: Int): Array<NobleSimpleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
