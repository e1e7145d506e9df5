/*
 * Parcels a batch number, an optional room id and a required user id, in that order, with the room
 * id guarded by a presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class StartKTVMessage(
    val batchNo: String?,
    val roomId: Long?,
    val userId: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        batchNo = parcel.readString(),
        roomId = if (parcel.readInt() == 0) null else parcel.readLong(),
        userId = parcel.readLong()
    )

    /**
     * userId is non-null and always written as a bare long after the roomId flag and its long, if
     * any. For a null roomId, the sequence is batchNo, 0, userId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchNo)
        roomId?.let { FollowUtils.writeIntAndLong(parcel, 1, it) } ?: parcel.writeInt(0)
        parcel.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartKTVMessage> {
        override fun createFromParcel(parcel: Parcel): StartKTVMessage {
            return StartKTVMessage(parcel)
        }

        override fun newArray(size: Int): Array<StartKTVMessage?> {
            return arrayOfNulls(size)
        }
    }
}
