/*
 * Parcels a nullable user id and two nullable strings. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR sends unparcelling to that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PushMSGExposureBody(
    var userId: Long?,
    var type: String?,
    var msgId: String?
) : Parcelable {
    /**
     * A leading int says whether userId follows: 0 yields null and skips the long, and any other
     * value reads it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable userId smart-cast to Long.
        val userId = userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(type)
        parcel.writeString(msgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushMSGExposureBody> {
        override fun createFromParcel(parcel: Parcel): PushMSGExposureBody {
            return PushMSGExposureBody(parcel)
        }

        override fun newArray(size: Int): Array<PushMSGExposureBody?> {
            return arrayOfNulls(size)
        }
    }
}
