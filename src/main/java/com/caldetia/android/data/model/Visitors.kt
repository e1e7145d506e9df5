/*
 * Visitors is a Parcelable holder for one page of visitor records: a next index, the visitor
 * items, a required VIP level and a record count. writeToParcel and Creator.createFromParcel
 * handle the four fields in the same fixed order. Each field sits behind a presence flag, so a
 * reader that skips or reorders a read shifts every value after it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Visitors(
    val nextIndex: Long?,
    val datas: List<VisitorItem>?,
    val needVipLevel: Int?,
    val count: AccessRecordCount?
) :Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nextIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nextIndex)
        }
        if (datas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the items so the reader knows how many VisitorItem
            // records to rebuild. An empty list writes flag 1 then size 0, and it comes back as an
            // empty list, not null.
            parcel.writeInt(datas.size)
            for (item in datas) {
                // Each item is written inline through its own writeToParcel, with no class name,
                // so the reader must rebuild it with VisitorItem.CREATOR directly.
                item.writeToParcel(parcel, flags)
            }
        }
        if (needVipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(needVipLevel)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            count.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Visitors> {
        override fun createFromParcel(parcel: Parcel): Visitors {
            // Reads follow the write order exactly. For example, nextIndex = 5 was written as 1
            // then 5L, so the flag 1 selects readLong and yields 5.
            val nextIndex = if (parcel.readInt() == 0) null else parcel.readLong()
            val datas: ArrayList<VisitorItem>?
            if (parcel.readInt() == 0) {
                datas = null
            } else {
                val size = parcel.readInt()
                datas = ArrayList(size)
                repeat(size) {
                    datas.add(VisitorItem.CREATOR.createFromParcel(parcel))
                }
            }
            val needVipLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            // Testing != 0 here is the same rule as == 0 above: any nonzero flag means the count
            // is present.
            val count = if (parcel.readInt() != 0) AccessRecordCount.CREATOR.createFromParcel(parcel) else null
            return Visitors(nextIndex, datas, needVipLevel, count)
        }

        override fun newArray(size: Int): Array<Visitors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Visitors> = Creator()
    }
}
