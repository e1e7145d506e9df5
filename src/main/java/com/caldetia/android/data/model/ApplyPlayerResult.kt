/*
 * Parcels a status string and a tutorial URL, and derives a red-dot flag from the status.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ApplyPlayerResult(
    val status: String?,
    val playerTutorialUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only for the exact status "passed"; a null status or one with different casing gives
     * false.
     */
    fun isShowRedDot(): Boolean {
        return status == "passed"
    }

    /**
     * Status goes first, then the URL, the same order CREATOR reads them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(playerTutorialUrl)
    }

    companion object CREATOR : Parcelable.Creator<ApplyPlayerResult> {
        override fun createFromParcel(parcel: Parcel): ApplyPlayerResult {
            return ApplyPlayerResult(
                status = parcel.readString(),
                playerTutorialUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplyPlayerResult?> {
            return arrayOfNulls(size)
        }
    }
}
