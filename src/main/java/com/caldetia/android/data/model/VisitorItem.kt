/*
 * Describes one visitor record with counts, a timestamp, profile fields, VIP data and verification
 * data, and makes it parcelable. writeToParcel writes the fields in a fixed order, with a presence
 * marker before each nullable number, and createFromParcel reads them back in that same order.
 * isKOL reads only verifyType.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults of 0 and "" apply only when callers leave out verifyType or verifyDescrib.
 * createFromParcel always passes both, so a null value comes back as null.
 */
data class VisitorItem(
    val accessCount: Int,
    val accessTime: Long,
    val avatarUrl: String,
    val look: Int,
    val nickname: String,
    val userId: Long,
    val vipLevel: Int?,
    val boxId: Int?,
    var verifyType: Int? = 0,
    var verifyDescrib: String? =  "",
    val svipLevel: Int?,
    val svipEndTime: Long?
) : Parcelable {
    /**
     * Gives true only when verifyType equals 3, and false when it is null or any other value.
     */
    fun isKOL(): Boolean {
        return verifyType != null && verifyType != null && verifyType == 3
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accessCount)
        dest.writeLong(accessTime)
        dest.writeString(avatarUrl)
        dest.writeInt(look)
        dest.writeString(nickname)
        dest.writeLong(userId)
        if (vipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vipLevel)
        }
        if (boxId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(boxId)
        }
        // verifyType is a var, so it is copied to a local val for smart-casting.
        val verifyType = this.verifyType
        if (verifyType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verifyType)
        }
        // verifyDescrib is a nullable string and is written without a marker.
        dest.writeString(verifyDescrib)
        if (svipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(svipLevel)
        }
        // svipEndTime is written with writeLong after its marker. Any change to a type or to the
        // order here must also be made in createFromParcel.
        if (svipEndTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(svipEndTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitorItem> {
        /**
         * The !! on avatarUrl and nickname throws if the parcel gives null at those positions. A
         * vipLevel of 5 is stored as 1, 5, and a null vipLevel as 0.
         */
        override fun createFromParcel(parcel: Parcel): VisitorItem {
            return VisitorItem(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0)  parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<VisitorItem?> {
            return arrayOfNulls(size)
        }
    }


}
