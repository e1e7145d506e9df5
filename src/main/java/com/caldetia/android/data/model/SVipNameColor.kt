/*
 * Holds two nullable strings, c1 and c2, that are carried through an Android Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

data class SVipNameColor(val c1: String?, val c2: String?): Parcelable {
    override fun toString(): String {
        return "SVipNameColor(c1=$c1, c2=$c2)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVipNameColor> = object : Parcelable.Creator<SVipNameColor> {
            // Reads c1 and then c2, the same order writeToParcel uses. No presence flag is needed,
            // because writeString and readString already carry a null string as null.
            override fun createFromParcel(parcel: android.os.Parcel): SVipNameColor = SVipNameColor(
                parcel.readString(), parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<SVipNameColor>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(c1)
        parcel.writeString(c2)
    }
}
