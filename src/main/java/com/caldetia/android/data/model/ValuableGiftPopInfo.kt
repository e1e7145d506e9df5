/*
 * Carries two optional popup times across a Parcel, each written as a presence flag followed by
 * the value only when present. The Parcel constructor reads the fields in the same order, so
 * reordering either side breaks reading.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ValuableGiftPopInfo(
    var atRoomPopupTime: Int?,
    var inRoomPopupTime: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val atRoomPopupTime = atRoomPopupTime
        if (atRoomPopupTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(atRoomPopupTime)
        }
        val inRoomPopupTime = inRoomPopupTime
        if (inRoomPopupTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inRoomPopupTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValuableGiftPopInfo> {
        override fun createFromParcel(parcel: Parcel): ValuableGiftPopInfo {
            return ValuableGiftPopInfo(parcel)
        }

        override fun newArray(size: Int): Array<ValuableGiftPopInfo?> {
            return arrayOfNulls(size)
        }
    }
}
