/*
 * Wraps one nullable picture string so it can pass between Android components as a Parcelable. The
 * parcel holds only that string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomEnterBanner(val pic: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pic)
    }

    companion object CREATOR : Parcelable.Creator<RoomEnterBanner> {
        override fun createFromParcel(parcel: Parcel): RoomEnterBanner {
            // A pic written as null is read back as null.
            return RoomEnterBanner(parcel.readString())
        }

        override fun newArray(size: Int): Array<RoomEnterBanner?> {
            return arrayOfNulls(size)
        }
    }
}
