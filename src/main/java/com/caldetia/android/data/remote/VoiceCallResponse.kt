/*
 * Models a voice-call reply of status, message and an optional wrapper from the JSON "data" key,
 * and copies it across a Parcel by hand. Fields go out as status, msg, a 0/1 presence flag and
 * then the wrapper's own fields, and the Parcel constructor reads them back in that order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.VoiceCallWrapper
import com.squareup.moshi.Json

data class VoiceCallResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: VoiceCallWrapper? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else VoiceCallWrapper.CREATOR.createFromParcel(parcel)
    )

    /**
     * A null wrapper costs one int, so the reader stops after the zero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // presence flag, then the wrapper itself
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

    companion object CREATOR : Parcelable.Creator<VoiceCallResponse> {
        override fun createFromParcel(parcel: Parcel): VoiceCallResponse {
            return VoiceCallResponse(parcel)
        }

        override fun newArray(size: Int): Array<VoiceCallResponse?> {
            return arrayOfNulls(size)
        }
    }

}
