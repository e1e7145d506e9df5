/*
 * Holds two optional user strings, written to a Parcel as no then nick. WebBadReportBody writes
 * this object after a presence flag.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WebBadReportUserInfo(
    val no: String?,
    val nick: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WebBadReportUserInfo> {
        override fun createFromParcel(parcel: Parcel): WebBadReportUserInfo {
            // Reads no then nick, the order writeToParcel uses; changing the order on only one
            // side would swap the two values.
            return WebBadReportUserInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebBadReportUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(no)
        parcel.writeString(nick)
    }
}
