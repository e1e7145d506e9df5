/*
 * Wraps a single nullable batchNo string so it can pass through an Android Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class StratKTVData(
    var batchNo: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles null itself, so no presence flag is needed, and readString in
        // createFromParcel gives null back.
        parcel.writeString(batchNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StratKTVData> {
        override fun createFromParcel(parcel: Parcel): StratKTVData {
            return StratKTVData(parcel.readString())
        }

        override fun newArray(size: Int): Array<StratKTVData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StratKTVData> = Creator()
    }
}
