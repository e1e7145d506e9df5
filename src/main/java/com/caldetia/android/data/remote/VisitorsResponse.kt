/*
 * Wraps a server reply of status, message and an optional visitors payload taken from the JSON
 * "data" key, and makes it Parcelable by hand. The parcel layout is status, msg, a presence int,
 * then the visitors' own fields, read back in the same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.Visitors
import com.squareup.moshi.Json

data class VisitorsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: Visitors? = null
): Parcelable {
    /**
     * msg is non-null, so its read is asserted, and the Visitors creator runs only when the flag
     * is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Visitors.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // presence flag, then the visitors themselves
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

    companion object CREATOR : Parcelable.Creator<VisitorsResponse> {
        override fun createFromParcel(parcel: Parcel): VisitorsResponse {
            return VisitorsResponse(parcel)
        }

        override fun newArray(size: Int): Array<VisitorsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
