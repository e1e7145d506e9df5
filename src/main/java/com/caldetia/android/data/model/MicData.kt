/*
 * Holds a show flag, a url and a link, and lets them pass through an Android Parcel. writeToParcel
 * writes the fields in the same order that the Parcel constructor reads them back, so the two must
 * change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MicData(val show: Boolean?, val url: String?, val link: String?) : Parcelable {
    fun isRoomDashboard(): Boolean {
        // True only when link equals "cycleReport" exactly; a null link gives false.
        return link == "cycleReport"
    }

    // A nullable Boolean is stored as a presence flag followed by its value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null takes one int (0). A set value takes two ints: for example, show=false writes 1
        // then 0.
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
        parcel.writeString(url)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicData> {
        override fun createFromParcel(parcel: Parcel): MicData {
            return MicData(parcel)
        }

        override fun newArray(size: Int): Array<MicData?> {
            return arrayOfNulls(size)
        }
    }

}
