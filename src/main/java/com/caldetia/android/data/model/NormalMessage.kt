/*
 * Wraps a single nullable text content for Parcel transfer. The string is written and read
 * directly with no presence flag, because Parcel strings already carry null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NormalMessage(
    var content: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<NormalMessage> {
        override fun createFromParcel(parcel: Parcel): NormalMessage {
            return NormalMessage(parcel)
        }

        override fun newArray(size: Int): Array<NormalMessage?> {
            return arrayOfNulls(size)
        }
    }
}
