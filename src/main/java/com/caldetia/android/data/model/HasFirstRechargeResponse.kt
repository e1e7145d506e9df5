/*
 * Holds three optional first-recharge values and moves them across Android Parcels, each written
 * as a presence flag and then the value, so that null survives the round trip. The Parcel
 * constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class HasFirstRechargeResponse(
    val hasRecharge: Boolean?,
    val firstTime: Long?,
    val lbFirstRecharge: Int?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null false is written as 1 then 0, while null writes only 0, so a reader may
        // consume the value int only after it sees a nonzero flag.
        if (hasRecharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasRecharge) 1 else 0)
        }
        if (firstTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(firstTime)
        }
        if (lbFirstRecharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lbFirstRecharge)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HasFirstRechargeResponse> {
        override fun createFromParcel(parcel: Parcel): HasFirstRechargeResponse {
            return HasFirstRechargeResponse(parcel)
        }

        override fun newArray(size: Int): Array<HasFirstRechargeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
