/*
 * Pairs a nullable enabled flag with a URL for transport in a Parcel, encoding the flag as one or
 * two ints before the URL string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LitaBuzzEnter(
    val enabled: Boolean?,
    val url: String?
) : Parcelable {
    /**
     * This must consume exactly the ints writeToParcel emitted: a null flag wrote only 0, so
     * reading a second int there would misread the URL, while true writes 1,1 and reads back true.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as a single 0; otherwise a 1 marker followed by the value
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LitaBuzzEnter> {
        override fun createFromParcel(parcel: Parcel): LitaBuzzEnter {
            return LitaBuzzEnter(parcel)
        }

        override fun newArray(size: Int): Array<LitaBuzzEnter?> {
            return arrayOfNulls(size)
        }
    }
}
