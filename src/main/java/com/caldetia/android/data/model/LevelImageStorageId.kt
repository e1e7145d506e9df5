/*
 * Carries two nullable ids through a Parcel, and CREATOR rebuilds it via the private constructor,
 * which reads egId then presaveId in the order writeToParcel wrote them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class, not a data class, so equality is by identity and both properties stay
 * mutable.
 */
class LevelImageStorageId(var egId: String?, var presaveId: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(egId)
        parcel.writeString(presaveId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelImageStorageId> {
        override fun createFromParcel(parcel: Parcel): LevelImageStorageId {
            return LevelImageStorageId(parcel)
        }

        override fun newArray(size: Int): Array<LevelImageStorageId?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }
}
