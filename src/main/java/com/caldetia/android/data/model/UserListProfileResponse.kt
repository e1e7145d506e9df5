/*
 * Wraps a status, a message and an optional list of user entries in a Parcel so a response can
 * pass between Android components. Reading mirrors the write order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserListProfileResponse(
     val status: Int,
     val msg: String,
     val data: List<UserResponse>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // Rebuilds the list by reading its size and then handing each element to
            // UserResponse.CREATOR. This relies on UserResponse reading back exactly what its
            // writeToParcel wrote. A null list stays null, while an empty list is written as flag
            // 1 and size 0.
            val size = parcel.readInt()
            val list = ArrayList<UserResponse>(size)
            repeat(size) { list.add(UserResponse.CREATOR.createFromParcel(parcel)) }
            list
        }
    ) {
    }

    // The nullable list is written as a presence flag, then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserListProfileResponse> {
            override fun createFromParcel(parcel: Parcel): UserListProfileResponse {
                return UserListProfileResponse(parcel)
            }

            override fun newArray(size: Int): Array<UserListProfileResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
