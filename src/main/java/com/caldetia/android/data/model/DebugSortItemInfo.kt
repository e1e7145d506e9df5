/*
 * Carries two optional status messages as a Parcelable, writing both strings so that null values
 * survive the round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class DebugSortItemInfo(val scoreStatusMsg: String?, val playerStatusMsg: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scoreStatusMsg)
        out.writeString(playerStatusMsg)
    }

    companion object CREATOR : Parcelable.Creator<DebugSortItemInfo> {
        override fun createFromParcel(parcel: Parcel): DebugSortItemInfo {
            // The strings are read in write order, score message then player message; changing the
            // order on one side only would swap the two fields.
            return DebugSortItemInfo(parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<DebugSortItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
