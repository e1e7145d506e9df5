/*
 * Wraps one nullable string for Parcel transfer. writeToParcel stores it with writeString and the
 * Creator restores it with readString, so a null survives the round trip as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class EmptyData(
    val emptyStr: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emptyStr)
    }

    class Creator : Parcelable.Creator<EmptyData> {
        override fun createFromParcel(parcel: Parcel): EmptyData {
            return EmptyData(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmptyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyData> = Creator()
    }
}
