/*
 * Wraps an optional list of strings as a Parcelable. The list is written and read back as one
 * Android string list, so element order is kept and a null list is restored as null.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

class FastReplayMessage(val messages: List<String>?) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<FastReplayMessage> {
        override fun createFromParcel(parcel: Parcel): FastReplayMessage {
            return FastReplayMessage(
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FastReplayMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Must stay matched with createStringArrayList in the creator, since the list is the
            // only value in the parcel.
            writeStringList(messages)
        }
    }
}
