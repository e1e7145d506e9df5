/*
 * Holds two nullable flags and a nullable string and sends them through an Android Parcel in the
 * order ond, spt, hspw.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoginCheck(
    val ond: Boolean?,
    val spt: String?,
    val hspw: Boolean?
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        ond = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        spt = parcel.readString(),
        hspw = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * A null flag writes only the 0 marker, while a set flag writes marker 1 and then its value,
     * so true becomes 1,1 and null becomes 0; the constructor reads the second int only after a
     * nonzero marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ond?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(spt)
        hspw?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginCheck> {
        override fun createFromParcel(parcel: Parcel): LoginCheck {
            return LoginCheck(parcel)
        }

        override fun newArray(size: Int): Array<LoginCheck?> {
            return arrayOfNulls(size)
        }
    }
}
