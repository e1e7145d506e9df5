/*
 * Wraps an optional list of pictures for a Parcel. The list is written as a presence flag, then
 * its size, then each picture's own fields. The CREATOR reads them back in that order.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class MomentImages(val pics:List<MomentPic>? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MomentImages> {
        override fun createFromParcel(parcel: Parcel): MomentImages {
            return MomentImages(
                if (parcel.readInt() == 0) null
                else {
                    // the list is written as its size followed by each item
                    val size = parcel.readInt()
                    ArrayList<MomentPic>(size).apply { repeat(size) { add(MomentPic.createFromParcel(parcel)) } }
                }
            )
        }

        override fun newArray(size: Int): Array<MomentImages?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two pictures give 1, 2, then each picture's height, width and url; an empty list gives 1, 0,
     * and null gives only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(pics == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pics.size)
            pics.forEach{it.writeToParcel(parcel, flags)}
        }
    }
}
