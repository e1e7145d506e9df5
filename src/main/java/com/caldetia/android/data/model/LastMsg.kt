/*
 * Holds a last message's send total, content and id, and carries them through a Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LastMsg(
    var sendTotal: Int?,
    var content: String?,
    var msgId: String?
) : Parcelable {
    /**
     * sendTotal is preceded by an int flag. A flag of 0 restores null; any other flag means the
     * next int is the value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the mutable property into a local so the null check smart-casts, and the flag and
        // the value come from one read.
        val sendTotal = sendTotal
        if (sendTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sendTotal)
        }
        parcel.writeString(content)
        parcel.writeString(msgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastMsg> {
        override fun createFromParcel(parcel: Parcel): LastMsg {
            return LastMsg(parcel)
        }

        override fun newArray(size: Int): Array<LastMsg?> {
            return arrayOfNulls(size)
        }
    }
}
