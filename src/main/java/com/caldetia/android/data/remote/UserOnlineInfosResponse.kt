/*
 * Holds a server reply whose "data" JSON key maps user ids to OnlineInfo values, and moves it
 * across a Parcel. The writer puts down status, message, a 0 or 1 presence marker, then a count,
 * then each id followed by that entry's own parcel form. The reader walks the same sequence, so
 * any change on one side must be made on the other too.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.OnlineInfo
import com.squareup.moshi.Json

data class UserOnlineInfosResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: Map<Long, OnlineInfo>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                parcel.writeLong(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserOnlineInfosResponse> {
        override fun createFromParcel(parcel: Parcel): UserOnlineInfosResponse {
            val status = parcel.readInt()
            val msg = parcel.readString()
            val map = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val temp = LinkedHashMap<Long, OnlineInfo>(size)
                repeat(size) {
                    // The id is read before the OnlineInfo because it was written first, and
                    // LinkedHashMap keeps the write order.
                    temp[parcel.readLong()] = OnlineInfo.CREATOR.createFromParcel(parcel)
                }
                temp
            }

            return UserOnlineInfosResponse(status, msg!!, map)
        }

        override fun newArray(size: Int): Array<UserOnlineInfosResponse?> = arrayOfNulls(size)
    }
}
