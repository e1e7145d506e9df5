/*
 * Wraps one nullable content string and passes it through a Parcel. The constructor reads back the
 * single string that writeToParcel writes, so the two must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomGoOut(val content: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGoOut> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGoOut {
            return VoiceRoomGoOut(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGoOut?> {
            return arrayOfNulls(size)
        }
    }
}
