/*
 * Passes two optional Long ids through an Android Parcel. Each id is encoded as an int flag: 0 for
 * null, otherwise 1 followed by the value. The parcel constructor reads each flag and reads a long
 * only when the flag is nonzero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class ShareLiveRoomBody(
    var roomId: Long?,
    var targetId: Long?
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets it smart-cast to a non-null Long for the
        // call below.
        val roomIdValue = roomId
        if (roomIdValue == null) {
            parcel.writeInt(0)
        } else {
            // The reader expects an int and then a long here, so this helper must write exactly
            // that layout.
            FollowUtils.writeIntAndLong(parcel,1, roomIdValue)
        }
        val targetIdValue = targetId
        if (targetIdValue == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel,1, targetIdValue)
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareLiveRoomBody> {
        override fun createFromParcel(parcel: Parcel): ShareLiveRoomBody {
            return ShareLiveRoomBody(parcel)
        }

        override fun newArray(size: Int): Array<ShareLiveRoomBody?> {
            return arrayOfNulls(size)
        }
    }

}
