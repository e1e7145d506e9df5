/*
 * Writes the fields of a gift-box send into an Android Parcel and rebuilds them through CREATOR
 * and the Parcel constructor. Both sides keep one fixed order. Each nullable Long has a 0/1
 * presence int in front of it, and the Boolean is stored as an int.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class SendGiftBoxBody(
    var boxGiftId: Long?,
    var roomId: Long,
    var targetIds: String,
    var count: Int,
    var comboId: String?,
    var combo: Int,
    var allMic: Boolean,
    var hostId: Long?
): Parcelable {
    /**
     * Arguments are read left to right in write order. Because of the !!, a Parcel whose targetIds
     * slot holds a null string throws here rather than building an object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(boxGiftId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(boxGiftId!!)
        }
        parcel.writeLong(roomId)
        parcel.writeString(targetIds)
        parcel.writeInt(count)
        // writeString accepts null, so comboId needs no presence marker, unlike boxGiftId and
        // hostId.
        parcel.writeString(comboId)
        parcel.writeInt(combo)
        // allMic is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (allMic) 1 else 0)
        if(hostId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(hostId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendGiftBoxBody> {
        override fun createFromParcel(parcel: Parcel): SendGiftBoxBody {
            return SendGiftBoxBody(parcel)
        }

        override fun newArray(size: Int): Array<SendGiftBoxBody?> {
            return arrayOfNulls(size)
        }
    }
}
