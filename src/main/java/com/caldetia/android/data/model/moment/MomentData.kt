/*
 * Holds one page of moments with paging values and moves it through a Parcel. The three strings
 * are written and read in the same order, followed by a presence flag and a length-prefixed list
 * of items.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class MomentData(
    val nextMomentId: String? = "0",
    val batchNo: String? = null,
    val nextIndex: String? = "0",
    val datas: List<MomentItem>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MomentData> {
        override fun createFromParcel(parcel: Parcel): MomentData {
            // The strings are passed straight from the parcel, so a null written for nextMomentId
            // or nextIndex comes back as null and the "0" defaults do not apply.
            return MomentData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // the list is written as its size followed by each item
                    val size = parcel.readInt()
                    ArrayList<MomentItem>(size).apply { repeat(size) { add(MomentItem.createFromParcel(parcel)) } }
                }
            )
        }

        override fun newArray(size: Int): Array<MomentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextMomentId)
        parcel.writeString(batchNo)
        parcel.writeString(nextIndex)
        // The flag keeps null and empty apart: null writes only 0, while an empty list writes 1
        // and then 0, which reads back as an empty ArrayList.
        if (datas == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(datas.size)
            datas.forEach{it.writeToParcel(parcel, flags)}
        }
    }
}
