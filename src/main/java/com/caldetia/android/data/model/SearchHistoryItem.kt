/*
 * Holds one search history string and an optional all-history flag. Parcelling writes the string,
 * then a presence int, then the flag as 0 or 1 only when present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchHistoryItem(var history: String?, var isAllHistory: Boolean? = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(history)
        // Presence flag, then the value
        val isAllHistory = this.isAllHistory
        if (isAllHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // null, false and true are written as 0, then 1 0, then 1 1.
            parcel.writeInt(if (isAllHistory) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryItem> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryItem {
            // The first readInt is the presence flag; takeIf turns 0 into null, so the second
            // readInt runs only when a value was written.
            return SearchHistoryItem(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 })
        }

        override fun newArray(size: Int): Array<SearchHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
