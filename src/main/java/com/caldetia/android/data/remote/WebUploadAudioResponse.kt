/*
 * Holds a server reply made of a numeric status, a message and an optional upload payload taken
 * from the JSON "data" field, and moves it through an Android Parcel. Both directions use the same
 * order: status, msg, a 0/1 presence flag, then the payload's fields inline.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.WebUploadAudio
import com.squareup.moshi.Json

data class WebUploadAudioResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: WebUploadAudio? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val data = this.data
        if (data == null) {
            // A lone 0 marks a missing payload, so nothing more is written for it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebUploadAudioResponse> {
        override fun createFromParcel(parcel: Parcel): WebUploadAudioResponse {
            // The flag is read before any payload fields, matching the write order.
            return WebUploadAudioResponse(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else WebUploadAudio.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WebUploadAudioResponse?> {
            return arrayOfNulls(size)
        }
    }
}
