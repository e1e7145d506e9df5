/*
 * Bundles a message id, a time, a sender id and check text for parcelling. The two strings are
 * written directly and the two longs behind 0/1 presence ints, so null survives the round trip.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class CheckRoomMessageBody(
    var messageId: String?,
    var currentTime: Long?,
    var senderId: Long?,
    var checkText: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: messageId, the flag and currentTime, the flag and
     * senderId, then checkText; each long is read only when its flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        if (currentTime== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentTime?.let { parcel.writeLong(it) }
        }
        if (senderId== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            senderId?.let { parcel.writeLong(it) }
        }
        parcel.writeString(checkText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckRoomMessageBody> {
        override fun createFromParcel(parcel: Parcel): CheckRoomMessageBody {
            return CheckRoomMessageBody(parcel)
        }

        override fun newArray(size: Int): Array<CheckRoomMessageBody?> {
            return arrayOfNulls(size)
        }
    }
}
