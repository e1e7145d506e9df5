/*
 * Parcels a nullable list of RoomRank entries together with a nullable max value. The list is
 * handled before max in both directions, and each sits behind an int marker of 0 for null or 1 for
 * present.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomHotUserRankData(
    val datas: List<RoomRank>?,
    val max: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomHotUserRankData> = Creator()
    }

    class Creator : Parcelable.Creator<RoomHotUserRankData> {
        override fun createFromParcel(source: Parcel): RoomHotUserRankData {
            // A present but empty list writes marker 1 and size 0, so it reads back as an empty
            // list rather than null.
            val datas = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val tmpDatas = ArrayList<RoomRank>(size)
                for (i in 0 until size) tmpDatas.add(RoomRank.CREATOR.createFromParcel(source))
                tmpDatas
            }
            // Marker 1 is followed by the value, so a max of 0 still reads back as 0 and not null.
            val max = if (source.readInt() == 0) null else source.readInt()
            return RoomHotUserRankData(datas, max)
        }

        override fun newArray(size: Int) = arrayOfNulls<RoomHotUserRankData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (datas == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(datas.size)
            datas.forEach { it.writeToParcel(dest, flags) }
        }
        if (max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(max)
        }
    }
}
