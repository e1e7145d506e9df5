/*
 * Parcels a report with two optional Long ids and two nullable strings. Each id is written as a
 * 0/1 presence int, plus the Long when it is set, and then the strings follow. createFromParcel
 * reads them in that same order, so reordering either side shifts every later field.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportFlashOrderBody(
    var matchId: Long?,
    var targetId: Long?,
    var cause: String?,
    var causeInfo: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because matchId is a var, so the null check above does not
            // smart-cast it.
            parcel.writeLong(matchId!!)
        }
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(targetId!!)
        }
        parcel.writeString(cause)
        parcel.writeString(causeInfo)
    }

    companion object CREATOR : Parcelable.Creator<ReportFlashOrderBody> {
        override fun createFromParcel(parcel: Parcel): ReportFlashOrderBody {
            return ReportFlashOrderBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ReportFlashOrderBody?> {
            return arrayOfNulls(size)
        }
    }
}
