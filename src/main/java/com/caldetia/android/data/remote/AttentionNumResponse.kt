/*
 * Holds a Moshi-parsed reply with a status code, message and AttentionNum payload, and moves it
 * through a Parcel. Both directions use one fixed order: int status, string message, then the
 * payload written inline by AttentionNum itself, with no null flag because the payload is
 * non-null.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.AttentionNum
import com.squareup.moshi.Json

data class AttentionNumResponse(val status: Int,
                                val msg: String,
                                @Json(name = "data") val data: AttentionNum) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AttentionNumResponse> {
        /**
         * The fields are read in write order; the !! throws if the message slot holds a null
         * string.
         */
        override fun createFromParcel(`in`: Parcel) =
                AttentionNumResponse(
                        `in`.readInt(),
                        `in`.readString()!!,
                        AttentionNum.CREATOR.createFromParcel(`in`))

        override fun newArray(size: Int) = arrayOfNulls<AttentionNumResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttentionNumResponse> = Creator()
    }
}
