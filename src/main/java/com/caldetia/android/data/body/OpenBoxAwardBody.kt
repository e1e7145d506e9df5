/*
 * Carries a box gift id, room id, target id string and count through Android Parcels; the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class OpenBoxAwardBody(
    val boxGiftId: String,
    val roomId: Long,
    val targetIds: String,
    val count: Int
) : Parcelable {
    /**
     * Reads string, long, string, int in turn; the !! makes construction throw if either string
     * slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boxGiftId)
        parcel.writeLong(roomId)
        parcel.writeString(targetIds)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenBoxAwardBody> {
        override fun createFromParcel(parcel: Parcel): OpenBoxAwardBody {
            return OpenBoxAwardBody(parcel)
        }

        override fun newArray(size: Int): Array<OpenBoxAwardBody?> {
            return arrayOfNulls(size)
        }
    }

}
