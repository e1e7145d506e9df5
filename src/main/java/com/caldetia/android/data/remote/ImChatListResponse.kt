/*
 * Holds a server reply with a status code, a message and an optional chat-list payload that Moshi
 * fills from the JSON key data, and makes it Parcelable. The writer and CREATOR share one order:
 * status, msg, a 0/1 presence flag, then the payload's own fields.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ImChatListResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: ImChatListData? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val dataValue = data
        if (dataValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataValue.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ImChatListResponse> =
            object : Parcelable.Creator<ImChatListResponse> {
                override fun createFromParcel(parcel: Parcel): ImChatListResponse {
                    val status = parcel.readInt()
                    // The non-null assertion throws if a null string sits here; writeToParcel
                    // never writes one, since msg is non-nullable.
                    val msg = parcel.readString()!!
                    val readData = parcel.readInt()
                    val data = if (readData == 0) null else ImChatListData.CREATOR.createFromParcel(parcel)
                    return ImChatListResponse(status, msg, data)
                }

                override fun newArray(size: Int): Array<ImChatListResponse?> = arrayOfNulls(size)
            }
    }
}
