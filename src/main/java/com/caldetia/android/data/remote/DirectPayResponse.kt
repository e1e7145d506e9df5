/*
 * Holds a status code, a message and an optional DirectPay payload, which Moshi reads from the
 * JSON "data" key, and copies them to and from an Android Parcel. writeToParcel and
 * createFromParcel must use the same field order: status, msg, a presence flag, and then the
 * nested payload only when the flag is 1.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.DirectPay
import com.squareup.moshi.Json

data class DirectPayResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: DirectPay? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // A 0/1 int is written before the payload, so the reader knows whether nested DirectPay
        // bytes follow.
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DirectPayResponse> {
        override fun createFromParcel(parcel: Parcel): DirectPayResponse {
            return DirectPayResponse(
                status = parcel.readInt(),
                msg = parcel.readString()!!,
                data = run {
                    var temp: DirectPay? = null
                    if(parcel.readInt() != 0) {
                        temp = DirectPay.CREATOR.createFromParcel(parcel)
                    }
                    temp
                }
            )
        }

        override fun newArray(size: Int): Array<DirectPayResponse?> {
            return arrayOfNulls(size)
        }

    }
}
