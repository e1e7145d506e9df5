/*
 * Parcels a top user's optional id and avatar URL as a presence flag, then the long for userId,
 * followed by the avatar string; the Parcel constructor reads them back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoRoomTopUser(
    val userId: Long?, val avatarUrl: String?
) : Parcelable {
    // The nullable userId is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }, parcel.readString()
    )

    /**
     * A null userId writes only 0, so the reader skips readLong and goes straight to the string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRoomTopUser> {
        override fun createFromParcel(parcel: Parcel): VideoRoomTopUser {
            return VideoRoomTopUser(parcel)
        }

        override fun newArray(size: Int): Array<VideoRoomTopUser?> {
            return arrayOfNulls(size)
        }
    }
}
