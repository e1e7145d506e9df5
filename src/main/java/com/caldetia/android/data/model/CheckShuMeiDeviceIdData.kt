/*
 * Carries a nullable Boolean check result as a Parcelable. The Parcel constructor must read the
 * layout that writeToParcel writes: a presence int, where 0 means null, and then, only when
 * present, 1 or 0 for the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CheckShuMeiDeviceIdData(
    var checkResult: Boolean?

    ) : Parcelable {
    /**
     * The second readInt only runs when the presence flag was non-zero, matching the else branch
     * in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        val checkResult = checkResult
        if (checkResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (checkResult) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckShuMeiDeviceIdData> {
        override fun createFromParcel(parcel: Parcel): CheckShuMeiDeviceIdData {
            return CheckShuMeiDeviceIdData(parcel)
        }

        override fun newArray(size: Int): Array<CheckShuMeiDeviceIdData?> {
            return arrayOfNulls(size)
        }
    }

}
