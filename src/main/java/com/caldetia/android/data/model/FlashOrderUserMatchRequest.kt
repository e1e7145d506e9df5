/*
 * Wraps a list of FlashOrderGrapMatchInfo entries as a Parcelable. The list is written as a count
 * followed by each entry's own writeToParcel output, and read back by calling that type's creator
 * once per counted entry. No per-entry type or null marker is written, so reading relies on the
 * count and on each entry consuming exactly what it wrote.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class FlashOrderUserMatchRequest(
    val list: List<FlashOrderGrapMatchInfo>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FlashOrderUserMatchRequest> {
        override fun createFromParcel(parcel: Parcel): FlashOrderUserMatchRequest {
            val size = parcel.readInt()
            val list = ArrayList<FlashOrderGrapMatchInfo>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<FlashOrderGrapMatchInfo>().createFromParcel(parcel))
            }
            return FlashOrderUserMatchRequest(list)
        }

        override fun newArray(size: Int): Array<FlashOrderUserMatchRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashOrderUserMatchRequest> = Creator()
    }

}
