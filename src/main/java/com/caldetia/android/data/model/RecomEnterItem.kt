/*
 * Carries a picture string, an optional room id and a room name across Android parcels; the parcel
 * constructor must read the fields in the order writeToParcel writes them: pic, roomId, roomName.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecomEnterItem(
    val pic : String?,
    val roomId : Long?,
    val roomName : String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic)
        // A nullable Long is framed by an int flag, 0 for null or 1 followed by the long, and the
        // parcel constructor checks that flag before reading.
        if (roomId==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(roomName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecomEnterItem> {
        override fun createFromParcel(parcel: Parcel): RecomEnterItem {
            return RecomEnterItem(parcel)
        }

        override fun newArray(size: Int): Array<RecomEnterItem?> {
            return arrayOfNulls(size)
        }
    }

}
