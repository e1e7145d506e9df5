/*
 * Carries optional event data, an event string and an optional login flag. They are parcelled in
 * that order, with int presence flags for data and login.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RechargeEvent(
    var data: RechargeEventData? = null,

    var event: String? = "",

    var login: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mutable property is copied into a local so the null check can smart-cast it, because
        // a var property cannot be smart-cast.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(event)
        val login = this.login
        if (login == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True writes 1,1, false writes 1,0, and null writes only 0.
            parcel.writeInt(if (login) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RechargeEvent> {
        override fun createFromParcel(parcel: Parcel): RechargeEvent {
            return RechargeEvent(
                data = if (parcel.readInt() == 0) null else RechargeEventData.CREATOR.createFromParcel(parcel),
                event = parcel.readString(),
                login = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<RechargeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
