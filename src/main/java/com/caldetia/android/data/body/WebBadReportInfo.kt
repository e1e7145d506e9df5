/*
 * Carries seven optional device and environment strings. They are packed into a Parcel in
 * declaration order and read back in that same order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WebBadReportInfo(
    val locale: String?,
    val language: String?,
    val versionCode: String?,
    val device: String?,
    val shumeiId: String?,
    val networkOperatorName: String?,
    val networkType: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WebBadReportInfo> {
        override fun createFromParcel(parcel: Parcel): WebBadReportInfo {
            // The read order must exactly match writeToParcel. Parcel.writeString accepts null and
            // readString returns it, so null values survive the round trip without presence flags,
            // unlike the nested objects in WebBadReportBody.
            return WebBadReportInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebBadReportInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locale)
        parcel.writeString(language)
        parcel.writeString(versionCode)
        parcel.writeString(device)
        parcel.writeString(shumeiId)
        parcel.writeString(networkOperatorName)
        parcel.writeString(networkType)
    }
}
