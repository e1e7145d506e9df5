/*
 * Parcelable holder for a single popup picture string, written and read as one nullable string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleHomePopup(var pic: String?) : Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel.writeString accepts null, so no presence marker is needed here.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(pic)

    companion object CREATOR : Parcelable.Creator<NobleHomePopup> {
        override fun createFromParcel(parcel: Parcel): NobleHomePopup {
            return NobleHomePopup(parcel.readString())
        }

        override fun newArray(size: Int): Array<NobleHomePopup?> {
            return arrayOfNulls(size)
        }
    }
}
