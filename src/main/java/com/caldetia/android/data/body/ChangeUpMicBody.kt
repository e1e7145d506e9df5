/*
 * Holds a room id with a source and a target mic index, parcelled as one long followed by two
 * ints.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class ChangeUpMicBody(
    var roomId : Long,
    var micIndexSrc : Int,
    var micIndex : Int)
    : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt())

    /**
     * The order is roomId, micIndexSrc, micIndex, and the Parcel constructor reads the same order,
     * so swapping the two int writes would silently swap the indexes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomId)
        parcel.writeInt(micIndexSrc)
        parcel.writeInt(micIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeUpMicBody> {
        override fun createFromParcel(parcel: Parcel): ChangeUpMicBody {
            return ChangeUpMicBody(parcel)
        }

        override fun newArray(size: Int): Array<ChangeUpMicBody?> {
            return arrayOfNulls(size)
        }
    }
}
