/*
 * Wraps one nullable show flag so it can be passed in a Parcel, where a Boolean? has no direct
 * writer and is encoded as ints instead.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LineNotifyEntrance(
    val show: Boolean?
) : Parcelable {
    /**
     * The first int is the marker: 0 yields null without reading further, otherwise the second int
     * gives the value, so a written 1,0 reads back as false.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as a single 0; otherwise a 1 marker followed by the value
        if(show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(show) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineNotifyEntrance> {
        override fun createFromParcel(parcel: Parcel): LineNotifyEntrance {
            return LineNotifyEntrance(parcel)
        }

        override fun newArray(size: Int): Array<LineNotifyEntrance?> {
            return arrayOfNulls(size)
        }
    }
}
