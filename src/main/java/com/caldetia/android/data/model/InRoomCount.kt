/*
 * Carries an optional count as a Parcelable, encoded as an Int flag (0 for null, 1 otherwise)
 * followed by the value only when present, so a null num comes back null rather than as the
 * default 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class InRoomCount(
    var num: Int? = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = num
        parcel.run {
            // Writing the 0 flag with no value after it keeps the layout the parcel constructor
            // expects.
            if (count == null) writeInt(0) else {
                writeInt(1)
                writeInt(count)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InRoomCount> {
        override fun createFromParcel(parcel: Parcel): InRoomCount {
            return InRoomCount(parcel)
        }

        override fun newArray(size: Int): Array<InRoomCount?> {
            return arrayOfNulls(size)
        }
    }
}
