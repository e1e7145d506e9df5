/*
 * Parcels a nullable list of LiveCategory by writing a presence int, then the count, then each
 * category inline through its own writeToParcel. The Parcel constructor reverses these steps and
 * rebuilds each item through LiveCategory.CREATOR. A null list and an empty list stay distinct,
 * because null writes only 0 while empty writes 1 and then 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveCategoryResponse(var categoryList: MutableList<LiveCategory>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // With a size of 3, the list is allocated for three entries and three categories are
            // read back to back.
            val size = parcel.readInt()
            val list = ArrayList<LiveCategory>(size)
            repeat(size) {
                list.add(LiveCategory.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = categoryList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (category in list) {
                // Items carry no null marker or class name of their own, so the reader has to know
                // they are LiveCategory.
                category.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): LiveCategoryResponse {
            return LiveCategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<LiveCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
