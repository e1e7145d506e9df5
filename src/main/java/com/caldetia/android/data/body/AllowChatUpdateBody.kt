/*
 * Wraps a single allowChat int so it can pass through a Parcel; the parcel holds just that int,
 * which CREATOR reads back through the secondary constructor.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

class AllowChatUpdateBody(
    val allowChat: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allowChat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowChatUpdateBody> {
        override fun createFromParcel(parcel: Parcel): AllowChatUpdateBody {
            return AllowChatUpdateBody(parcel)
        }

        override fun newArray(size: Int): Array<AllowChatUpdateBody?> {
            return arrayOfNulls(size)
        }
    }
}
