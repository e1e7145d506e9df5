/*
 * Holds a room id, nick and target id and turns them into an Android Parcel and back. The Parcel
 * constructor, reached through CREATOR, must read values in exactly the order writeToParcel writes
 * them.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class SendFollowOwnerBody(
    val roomId: Long?,
    val nick: String,
    val targetId: Long
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()!!,
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 marker comes before roomId so that null survives the round trip; for example,
        // null writes only 0, and 42 writes 1 then 42.
        if(roomId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(nick)
        parcel.writeLong(targetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendFollowOwnerBody> {
        override fun createFromParcel(parcel: Parcel): SendFollowOwnerBody {
            return SendFollowOwnerBody(parcel)
        }

        override fun newArray(size: Int): Array<SendFollowOwnerBody?> {
            return arrayOfNulls(size)
        }
    }
}
