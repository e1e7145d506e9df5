/*
 * Wraps a single nullable batch key so it can cross a Parcel, writing it as one string and reading
 * it back through CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CelebrationInfo(
    var batchKey: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(batchKey)
    }

    class Creator : Parcelable.Creator<CelebrationInfo> {
        override fun createFromParcel(parcel: Parcel): CelebrationInfo {
            return CelebrationInfo(
                batchKey = parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size; a size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<CelebrationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CelebrationInfo> = Creator()
    }
}
