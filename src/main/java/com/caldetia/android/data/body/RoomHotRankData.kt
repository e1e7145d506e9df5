/*
 * Pairs a nullable RoomRank with a nullable max and parcels both, each behind a 0/1 presence flag
 * written before the value.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomHotRankData(
    var roomRank: RoomRank?,
    var max: Int?
) : Parcelable {
    /**
     * Reads the RoomRank flag and record first, then the max flag and value, mirroring
     * writeToParcel; a zero flag gives null and nothing more is read for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else RoomRank.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        roomRank?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        max?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomHotRankData> {
        override fun createFromParcel(parcel: Parcel): RoomHotRankData {
            return RoomHotRankData(parcel)
        }

        override fun newArray(size: Int): Array<RoomHotRankData?> {
            return arrayOfNulls(size)
        }
    }
}
