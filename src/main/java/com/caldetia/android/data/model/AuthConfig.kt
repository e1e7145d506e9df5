/*
 * Parcels auths, hostMicAuths and a nullable entrance flag in that order, and createFromParcel
 * reads them back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AuthConfig(
    var auths: List<String>,
    var hostMicAuths: List<String>,
    var entrance: Boolean?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(auths)
        out.writeStringList(hostMicAuths)
        // entrance goes out as a presence int, then 1 for true or 0 for false.
        if (entrance == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (entrance == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthConfig> {
        override fun createFromParcel(parcel: Parcel): AuthConfig {
            return AuthConfig(
                parcel.createStringArrayList()!!, parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<AuthConfig?> {
            return arrayOfNulls(size)
        }
    }
}
