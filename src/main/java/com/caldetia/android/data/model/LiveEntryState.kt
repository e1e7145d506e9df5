/*
 * Parcels a single nullable show flag as a presence int, followed by a 1 or 0 value int when the
 * flag is set.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LiveEntryState(
    var show: Boolean? = null
) : Parcelable {
    /**
     * A null show reads a single 0, while show=false reads 1 and then 0 and ends up false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show == null) 0 else 1)
        // let skips the value int when show is null, which matches the reader stopping after the
        // presence int.
        show?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveEntryState> {
        override fun createFromParcel(parcel: Parcel): LiveEntryState {
            return LiveEntryState(parcel)
        }

        override fun newArray(size: Int): Array<LiveEntryState?> {
            return arrayOfNulls(size)
        }
    }
}
