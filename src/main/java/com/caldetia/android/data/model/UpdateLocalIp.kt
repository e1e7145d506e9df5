/*
 * Carries one nullable IP string through a Parcel. writeToParcel writes the string, and the
 * CREATOR reads it back from the same position, so the two must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UpdateLocalIp(val ip: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UpdateLocalIp> {
        /**
         * A null ip survives the round trip, because readString returns the null that writeString
         * stored.
         */
        override fun createFromParcel(parcel: Parcel): UpdateLocalIp {
            return UpdateLocalIp(parcel.readString())
        }

        override fun newArray(size: Int): Array<UpdateLocalIp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ip)
    }
}
