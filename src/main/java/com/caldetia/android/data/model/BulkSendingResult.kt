/*
 * Holds nullable fail and success counts and moves them through an Android Parcel. Each count is
 * written as a presence int, 0 for null and 1 otherwise, followed by the value only when present.
 * createFromParcel reads the flag first and reads the count only when the flag is nonzero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BulkSendingResult(
    val failNum: Int?,
    val successNum: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            if(failNum == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(failNum)
            }
            if(successNum == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(successNum)
            }
        }
    }

    /**
     * Named CREATOR so that Android finds the static field it looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BulkSendingResult> {
        override fun createFromParcel(parcel: Parcel): BulkSendingResult {
            return BulkSendingResult(
                failNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                successNum = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BulkSendingResult?> {
            return arrayOfNulls(size)
        }
    }
}
