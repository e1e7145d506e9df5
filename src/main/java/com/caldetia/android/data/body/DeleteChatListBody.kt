/*
 * Carries a single receiverIds string and writes it to, and reads it back from, a Parcel.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class DeleteChatListBody(
    var receiverIds: String,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<DeleteChatListBody> {
        override fun createFromParcel(parcel: Parcel): DeleteChatListBody {
            // The non-null assertion throws if the parcel holds a null string here, because
            // receiverIds is non-nullable.
            return DeleteChatListBody(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DeleteChatListBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverIds)
    }
}
