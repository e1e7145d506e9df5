/*
 * Carries optional user and gift details through a Parcel. Each nullable number or flag is written
 * as a presence int, followed by its value only when the value is set. Strings are written
 * directly because Parcel stores null strings itself. The Creator reads every slot in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both methods
 * together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCustomizationInfo(
    var userId: Long?,
    var nick: String?,
    var avatarUrl: String?,
    var giftId: Long? = null,
    var locale: String?,
    var popMaskingLayer: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence marker of 0 means null and nothing follows; 1 means a long follows, so userId
        // 42 writes 1 and then 42.
        if (userId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(userId!!) }
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        if (giftId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(giftId!!) }
        dest.writeString(locale)
        // When the flag is set it takes two ints: 1 then 1 for true, or 1 then 0 for false. A null
        // flag writes a single 0.
        if (popMaskingLayer == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (popMaskingLayer!!) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftCustomizationInfo> {
        override fun createFromParcel(parcel: Parcel): GiftCustomizationInfo {
            // Arguments are evaluated in order, so each presence int is read just before its
            // optional value, mirroring writeToParcel.
            return GiftCustomizationInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GiftCustomizationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GiftCustomizationInfo> = Creator()
    }
}
