/*
 * Holds a count value and a zone id as nullable strings, and parcels them in declaration order,
 * countValue then zoneId.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

class IncomeCountResult(
    val countValue: String?,
    val zoneId: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countValue)
        parcel.writeString(zoneId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeCountResult> = object : Parcelable.Creator<IncomeCountResult> {
            override fun createFromParcel(parcel: Parcel): IncomeCountResult {
                // Arguments are evaluated left to right, so the first read fills countValue and
                // the second fills zoneId, matching writeToParcel. Null strings pass through
                // unchanged.
                return IncomeCountResult(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<IncomeCountResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
