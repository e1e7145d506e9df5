/*
 * Pairs an optional Info with a status string and makes the pair Parcelable, nesting Info's own
 * parcel data inside its own.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PopupInfo(
    val info: Info?,
    val status: String?
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null info writes only a 0 flag. Otherwise 1 is written and Info appends its fields,
        // which createFromParcel reads back through Info.CREATOR before it reads status.
        if (info == null) dest.writeInt(0) else {
            dest.writeInt(1)
            info.writeToParcel(dest,flags)
        }
        dest.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<PopupInfo> {
            override fun createFromParcel(parcel: Parcel) = PopupInfo(
                if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PopupInfo?> = arrayOfNulls(size)
        }
    }
}
