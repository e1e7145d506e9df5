/*
 * Holds a status code, an optional numeric result, a message and an optional SendCode payload, and
 * writes them to an Android Parcel.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class SendCodeResponse(
    val status: Int,
    val result: Int? = 0,
    val msg: String,
    val data: SendCode? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        // Each nullable field gets its own 0/1 flag, so the stream is status, result flag and
        // maybe result, msg, data flag and maybe the nested SendCode fields.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result)
        }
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

    companion object CREATOR : Parcelable.Creator<SendCodeResponse> {
        override fun createFromParcel(parcel: Parcel): SendCodeResponse {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // exactly.
            return SendCodeResponse(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) SendCode.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SendCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
