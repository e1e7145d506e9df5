/*
 * Holds three nullable visitor-stealth settings and flattens them into a Parcel, where each
 * nullable Boolean takes a presence int followed, when present, by a 0/1 value int. Reading and
 * writing share the order enable, privilegeType, show.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class VisitorStealth(
    val enable: Boolean?,
    val privilegeType: String?,
    val show: Boolean?
) : Parcelable {
    /**
     * Both boolean reads test the flag first, so null takes one int and true or false take two;
     * for example, show = false is written as 1, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable booleans: presence flag, then the value as 0/1
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(privilegeType)
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorStealth> {
        override fun createFromParcel(parcel: Parcel): VisitorStealth {
            return VisitorStealth(parcel)
        }

        override fun newArray(size: Int): Array<VisitorStealth?> {
            return arrayOfNulls(size)
        }
    }

}
