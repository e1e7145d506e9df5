/*
 * Wraps a list of daily income details and an optional summary for passing through a Parcel,
 * handing each nested object's bytes to its own writeToParcel and CREATOR. The list and the
 * summary each start with a presence flag, and the reader must consume them in the order the
 * writer emits them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomInComeDailyResponse(
    val dataList: List<RoomInComeDetail>?,
    val sumInfo: RoomInComeSum?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomInComeDailyResponse> {
        override fun createFromParcel(parcel: Parcel): RoomInComeDailyResponse {
            // presence flag, then item count, then each item
            val dataList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RoomInComeDetail>(size).apply {
                    repeat(size) { add(RoomInComeDetail.CREATOR.createFromParcel(parcel)) }
                }
            }
            val sumInfo = if (parcel.readInt() == 0) null else RoomInComeSum.CREATOR.createFromParcel(parcel)
            return RoomInComeDailyResponse(dataList, sumInfo)
        }

        override fun newArray(size: Int): Array<RoomInComeDailyResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataList == null) {
            parcel.writeInt(0)
        } else {
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            parcel.writeInt(1)
            parcel.writeInt(dataList.size)
            for (detail in dataList) {
                detail.writeToParcel(parcel, flags)
            }
        }
        if (sumInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sumInfo.writeToParcel(parcel, flags)
        }

    }
    override fun describeContents(): Int {
        return 0
    }
}
