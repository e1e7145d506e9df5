/*
 * Bundles a URL, a code, optional device info, optional user info and a client type into one
 * Parcelable. Each nested object writes itself through its own writeToParcel after a 1/0 presence
 * flag, and createFromParcel reads everything back in the same order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WebBadReportBody(
    val url: String?,
    val code: String?,
    val info: WebBadReportInfo?,
    val user_info: WebBadReportUserInfo?,
    val client_type: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WebBadReportBody> {
        override fun createFromParcel(parcel: Parcel): WebBadReportBody {
            // The read order must match writeToParcel: two strings, flagged info, flagged
            // user_info, then client_type. A 0 flag skips the nested read and yields null.
            return WebBadReportBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { WebBadReportInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { WebBadReportUserInfo.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebBadReportBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(code)
        info?.run {
            parcel.writeInt(1)
            // Inside run, this call goes to the info object's own writeToParcel, so its fields
            // follow the flag directly.
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        user_info?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(client_type)
    }
}
