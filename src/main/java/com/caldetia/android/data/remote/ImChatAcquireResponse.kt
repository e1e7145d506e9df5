/*
 * Parcels a status code, a message and an optional RichConversation from the JSON "data" field.
 * writeToParcel emits status, msg, a 0/1 presence flag and then the conversation, and the Parcel
 * constructor reads them back in exactly that order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.RichConversation
import com.squareup.moshi.Json

data class ImChatAcquireResponse(
        val status: Int,
        val msg: String,
        @Json(name = "data") val data: RichConversation? = null
):Parcelable {
    /**
     * The !! on msg relies on writeToParcel always having written a non-null string, which the
     * non-null type of msg guarantees.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else RichConversation.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImChatAcquireResponse> {
        override fun createFromParcel(parcel: Parcel): ImChatAcquireResponse {
            return ImChatAcquireResponse(parcel)
        }

        override fun newArray(size: Int): Array<ImChatAcquireResponse?> {
            return arrayOfNulls(size)
        }
    }
}
