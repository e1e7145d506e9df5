/*
 * Holds a room id and message text for a quick message. They are flattened into a Parcel as a
 * presence flag, the optional room id and then the message, and the parcel constructor reads them
 * back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class SendQuickMessageBody(
    val roomId: Long?,
    val message: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 flag marks a missing room id; the reader then skips readLong and restores null.
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, roomId)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendQuickMessageBody> = object : Parcelable.Creator<SendQuickMessageBody> {
            override fun createFromParcel(parcel: Parcel): SendQuickMessageBody = SendQuickMessageBody(parcel)

            override fun newArray(size: Int): Array<SendQuickMessageBody?> =
                arrayOfNulls(size)
        }
    }
}
