/*
 * Holds a request to pay a count for one skill to a receiving user, and parcels its three non-null
 * fields in a fixed order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

class KolFastPayBody(val receiveUserId: Long, val skillId: Int, val count: Long) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(receiveUserId)
        parcel.writeInt(skillId)
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KolFastPayBody> {
        override fun createFromParcel(parcel: Parcel): KolFastPayBody {
            // Reads long, int, long to match writeToParcel; there are no presence flags because no
            // field is nullable.
            return KolFastPayBody(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<KolFastPayBody?> {
            return arrayOfNulls(size)
        }
    }
}
