/*
 * Parcels a room's hot-degree rank and id, both nullable and each behind a 0/1 int marker, and
 * formats the rank as text against a cap.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomRank(var hotDegreeRank: Int?, var id: Long?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomRank> = Creator()
    }

    class Creator : Parcelable.Creator<RoomRank> {
        override fun createFromParcel(source: Parcel) = RoomRank(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<RoomRank>(size)
    }

    /**
     * With max 50, rank 12 gives "12" and rank 50 or 60 gives "50+". A null rank gives "50+", and
     * a null max gives "99+" whatever the rank.
     */
    fun getDegreeString(max: Int?): String {
        return if (hotDegreeRank == null) {
            "${max ?: 99}+"
        } else {
            if (max == null) {
                "99+"
            } else if (hotDegreeRank!! >= max) {
                "${max}+"
            } else {
                "${hotDegreeRank}"
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The var is copied into a local so the null check can smart-cast it for writeInt.
        val hotDegreeRank = this.hotDegreeRank
        if (hotDegreeRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hotDegreeRank)
        }
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
    }
}
