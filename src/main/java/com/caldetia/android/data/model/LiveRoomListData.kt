/*
 * Parcels one page of live-room entries with a next cursor string and a hasNext flag, leaving each
 * entry's encoding to LiveRoomData.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomListData(
    var datas: List<LiveRoomData>?,
    var next: String?,
    var hasNext: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (datas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the entries so createFromParcel knows how many times
            // to call LiveRoomData.CREATOR, and two entries, for example, write 1, 2 and then both
            // entries.
            parcel.writeInt(datas!!.size)
            datas?.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(next)
        if (hasNext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean? takes two ints, a presence flag and then 1 for true or 0 for false, which
            // is read back as readInt() != 0.
            parcel.writeInt(if (hasNext == true) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveRoomListData> {
        override fun createFromParcel(parcel: Parcel): LiveRoomListData {
            return LiveRoomListData(
                if (parcel.readInt() == 0) null else mutableListOf<LiveRoomData>().apply {
                    repeat(parcel.readInt()) {
                        add(LiveRoomData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveRoomListData?> {
            return arrayOfNulls(size)
        }
    }
}
