/*
 * Stores one picture's height, width and url, and moves them through a Parcel in that fixed order.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class MomentPic(val height: Int, val width: Int, var url: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MomentPic> {
        override fun createFromParcel(parcel: Parcel): MomentPic {
            // The url read uses !!, so a parcel that holds a null string in that slot throws while
            // the picture is being rebuilt.
            return MomentPic(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MomentPic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeString(url)
    }
}
