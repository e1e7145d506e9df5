/*
 * Holds a page of wrapped room theme cards plus a next string, and parcels it by hand. Writing
 * emits a presence flag, the list size and each wrapper's own record, then next. The reading
 * constructor takes them in that same sequence, so the two must stay in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageRoomThemeCardList(
    val dataList: List<PackageRoomThemeCardWrapper>?,
    val next: String?
) :Parcelable {
    /**
     * The size read here sets how many wrapper records follow. For example, flag 1 and size 3 make
     * the loop run three times before next is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<PackageRoomThemeCardWrapper>(size)
            repeat(size) { list.add(PackageRoomThemeCardWrapper.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString()
    ) {
    }

    /**
     * A null list writes only flag 0, while an empty list writes 1 and then 0. The reader keeps
     * the two cases apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and the elements
        if (dataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataList.size)
            for (item in dataList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(next)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageRoomThemeCardList> {
        override fun createFromParcel(parcel: Parcel): PackageRoomThemeCardList {
            return PackageRoomThemeCardList(parcel)
        }

        override fun newArray(size: Int): Array<PackageRoomThemeCardList?> {
            return arrayOfNulls(size)
        }
    }
}
