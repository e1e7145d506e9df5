/*
 * Parcels an optional room id in the same layout as RegisterPurposeVoice: 0 for null, otherwise 1
 * followed by the Long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportBody(
    val roomId: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReportBody> {
        override fun createFromParcel(parcel: Parcel): ReportBody {
            // The flag is read before the Long, and a flag of 0 returns null and reads nothing
            // further.
            return ReportBody(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ReportBody?> {
            return arrayOfNulls(size)
        }
    }
}
