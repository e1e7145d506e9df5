/*
 * Describes a user with three nullable strings and an optional Long id, written to a Parcel in
 * declaration order and read back the same way.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CollectBoxUser(
    val topDes: String?,
    val avatarUrl: String?,
    val nick: String?,
    val userId:Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topDes)
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        // The id puts an Int presence marker before the Long. A present id adds one int and one
        // long, while a null id adds only the 0 marker.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }

    }

    companion object CREATOR : Parcelable.Creator<CollectBoxUser> {
        override fun createFromParcel(parcel: Parcel): CollectBoxUser {
            return CollectBoxUser(
                topDes = parcel.readString(),
                avatarUrl = parcel.readString(),
                nick = parcel.readString(),
                userId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CollectBoxUser?> {
            return arrayOfNulls(size)
        }
    }
}
