/*
 * Parcels a nullable Boolean as a presence int and, when present, a second int holding 1 for true
 * or 0 for false.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AttentionOnlineReminder(
    val show: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttentionOnlineReminder> {
        override fun createFromParcel(parcel: Parcel): AttentionOnlineReminder {
            return AttentionOnlineReminder(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttentionOnlineReminder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (show == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (show) 1 else 0)
        }
    }

}
