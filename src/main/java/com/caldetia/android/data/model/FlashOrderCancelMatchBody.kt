/*
 * Wraps a single non-null matchId and parcels it as one long with no presence flag, since it
 * cannot be null. CREATOR.createFromParcel reads that long back through the private constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlashOrderCancelMatchBody(
    val matchId: Long,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(matchId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashOrderCancelMatchBody> {
        override fun createFromParcel(parcel: Parcel): FlashOrderCancelMatchBody {
            return FlashOrderCancelMatchBody(parcel)
        }

        override fun newArray(size: Int): Array<FlashOrderCancelMatchBody?> {
            return arrayOfNulls(size)
        }
    }
}
