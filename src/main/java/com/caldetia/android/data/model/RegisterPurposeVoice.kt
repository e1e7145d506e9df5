/*
 * Parcels an optional room id as a 0/1 presence int, followed by the Long value only when the id
 * is present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterPurposeVoice(
    val roomId: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterPurposeVoice> {
        override fun createFromParcel(parcel: Parcel): RegisterPurposeVoice {
            // A flag of 0 gives null without reading a Long, so the read position stays aligned
            // with what was written.
            return RegisterPurposeVoice(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<RegisterPurposeVoice?> {
            return arrayOfNulls(size)
        }
    }
}
