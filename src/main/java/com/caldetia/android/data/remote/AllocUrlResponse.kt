/*
 * Holds a Moshi-parsed reply with a status code, message and AllocUrl payload, and moves it
 * through a Parcel. writeToParcel and Creator.createFromParcel must keep the same order: int
 * status, string message, then the payload written inline with no null flag, because the payload
 * type is non-null.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.AllocUrl
import com.squareup.moshi.Json

data class AllocUrlResponse(val status: Int,
                            val msg: String,
                            @Json(name = "data") val data: AllocUrl) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AllocUrlResponse> {
        /**
         * Reads the fields in write order; the !! throws if the message slot holds a null string.
         */
        override fun createFromParcel(`in`: Parcel) =
                AllocUrlResponse(
                        `in`.readInt(),
                        `in`.readString()!!,
                        AllocUrl.CREATOR.createFromParcel(`in`))

        override fun newArray(size: Int) = arrayOfNulls<AllocUrlResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllocUrlResponse> = Creator()
    }
}
