/*
 * Moves a url together with an optional height, width and isTopDrag flag through a Parcel. Each
 * nullable number or flag is written after an int marker: 0 means null and 1 means a value
 * follows. The parcel constructor has to read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WebDialogInfo(var url: String?, var height: Float?, var width: Float?, var isTopDrag: Boolean?) : Parcelable {
    /**
     * Each marker int is read before its float or flag. If this order ever differs from
     * writeToParcel, every later field is shifted.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(height!!)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(width!!)
        }
        if (isTopDrag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int, so true writes 1,1, false writes 1,0 and null
            // writes 0 alone.
            parcel.writeInt(if (isTopDrag!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebDialogInfo> {
        override fun createFromParcel(parcel: Parcel): WebDialogInfo {
            return WebDialogInfo(parcel)
        }

        override fun newArray(size: Int): Array<WebDialogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
