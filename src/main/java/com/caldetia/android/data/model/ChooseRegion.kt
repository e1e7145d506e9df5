/*
 * Passes a single nullable channel string through a Parcel; writeString and readString keep a null
 * channel null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChooseRegion(val channel: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel)
    }

    companion object CREATOR : Parcelable.Creator<ChooseRegion> {
        override fun createFromParcel(source: Parcel): ChooseRegion {
            return ChooseRegion(source.readString())
        }

        override fun newArray(size: Int): Array<ChooseRegion?> {
            return arrayOfNulls(size)
        }
    }
}
