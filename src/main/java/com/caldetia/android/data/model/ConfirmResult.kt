/*
 * Wraps one integer result so it can travel between Android components as a Parcelable holding a
 * single int.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmResult(
    var confirmResult: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field is a non-null Int, so it needs no presence flag and is read back directly as
        // one int.
        parcel.writeInt(confirmResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmResult {
            return ConfirmResult(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmResult?> {
            return arrayOfNulls(size)
        }
    }
}
