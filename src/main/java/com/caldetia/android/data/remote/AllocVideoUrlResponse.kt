/*
 * Holds a Moshi-parsed reply with a status code, message and AllocVideoUrl payload, and flattens
 * it into a Parcel and back. Both directions use one fixed order: int status, string message, then
 * the payload inline, which has no presence flag since it can never be null.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.AllocVideoUrl
import com.squareup.moshi.Json

data class AllocVideoUrlResponse(val status: Int,
                            val msg: String,
                            @Json(name = "data") val data: AllocVideoUrl) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AllocVideoUrlResponse> {
        /**
         * The read order must mirror writeToParcel; a null message string read back makes the !!
         * throw.
         */
        override fun createFromParcel(`in`: Parcel) =
                AllocVideoUrlResponse(
                        `in`.readInt(),
                        `in`.readString()!!,
                        AllocVideoUrl.CREATOR.createFromParcel(`in`))

        override fun newArray(size: Int) = arrayOfNulls<AllocVideoUrlResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllocVideoUrlResponse> = Creator()
    }
}
