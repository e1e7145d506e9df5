/*
 * Wraps a status code, a message and an optional GlobalConfigs payload from the JSON key "data".
 * They are parcelled as status, msg, a 0 or 1 presence flag, then the payload.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.GlobalConfigs
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class GlobalConfigsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: GlobalConfigs? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<GlobalConfigs>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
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

    companion object CREATOR : Parcelable.Creator<GlobalConfigsResponse> {
        override fun createFromParcel(parcel: Parcel): GlobalConfigsResponse {
            return GlobalConfigsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GlobalConfigsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
