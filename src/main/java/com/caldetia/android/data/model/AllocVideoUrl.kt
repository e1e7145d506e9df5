/*
 * Makes a nullable list of AllocPath parcelable so it can be passed between Android components.
 * writeToParcel writes a presence flag and a count, then hands each item to its own writer.
 * createFromParcel reads the same fields in the same order and rebuilds each item through
 * AllocPath.CREATOR, so both sides must change together or every later read from the parcel
 * shifts.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 直播源地址列表
 * [paths]
 */
data class AllocVideoUrl(
    val paths: List<AllocPath>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null list is written as 0; otherwise 1, the size, then each item
        val list = paths
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (path in list) {
                path.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllocVideoUrl> {
        override fun createFromParcel(parcel: Parcel): AllocVideoUrl {
            val list: ArrayList<AllocPath>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // The loop runs exactly size times, so a size of 0 gives an empty list rather than
                // null, which keeps empty and absent distinct after the round trip.
                while (i != size) {
                    list.add(AllocPath.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return AllocVideoUrl(list)
        }

        override fun newArray(size: Int): Array<AllocVideoUrl?> {
            return arrayOfNulls(size)
        }
    }
}
