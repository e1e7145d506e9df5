/*
 * Wraps one optional url string, parcelled with writeString and read back with readString. The
 * empty-string default applies only when a constructor call omits url, not when the object is read
 * from a parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RechargeEventData(
    var url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RechargeEventData> {
        override fun createFromParcel(parcel: Parcel): RechargeEventData {
            return RechargeEventData(url = parcel.readString())
        }

        override fun newArray(size: Int): Array<RechargeEventData?> {
            return arrayOfNulls(size)
        }
    }
}
