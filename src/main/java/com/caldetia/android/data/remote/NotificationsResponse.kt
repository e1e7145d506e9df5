/*
 * Wraps a status code, a message and a notifications payload, with data bound to the JSON key data
 * through Moshi's @Json, and copies them through a Parcel.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.Notifications
import com.squareup.moshi.Json

data class NotificationsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: Notifications
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        Notifications.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationsResponse> {
        override fun createFromParcel(parcel: Parcel) = NotificationsResponse(parcel)
        override fun newArray(size: Int): Array<NotificationsResponse?> = arrayOfNulls(size)
    }
}
