/*
 * Holds a receiver's nickname and id and parcels them, both on its own and inline inside
 * FollowInRoomMessage's parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FollowInRoomReceiverInfo(
    var nickName: String?,
    var receiverId: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nickName, then a flag (0 for null, 1 for present), then the id only when present.
     * createFromParcel reads in the same order, and FollowInRoomMessage relies on this layout when
     * embedding it.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(nickName)
        if (receiverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(receiverId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowInRoomReceiverInfo> {
            override fun createFromParcel(parcel: Parcel): FollowInRoomReceiverInfo {
                return FollowInRoomReceiverInfo(
                    nickName = parcel.readString(),
                    receiverId = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<FollowInRoomReceiverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
