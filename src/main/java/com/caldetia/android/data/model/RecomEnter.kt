/*
 * Holds a non-null list of items, parcelled as a size followed by each item in order. Each item's
 * layout is left to that item's own writeToParcel and CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecomEnter(
    val list: List<RecomEnterItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecomEnter> {
        override fun createFromParcel(parcel: Parcel): RecomEnter {
            // No presence flag is written, so the first int is always the size, and ArrayList uses
            // it as the initial capacity.
            val size = parcel.readInt()
            val list = ArrayList<RecomEnterItem>(size)
            repeat(size) {
                list.add(RecomEnterItem.CREATOR.createFromParcel(parcel))
            }
            return RecomEnter(list)
        }

        override fun newArray(size: Int): Array<RecomEnter?> {
            return arrayOfNulls(size)
        }
    }
}
