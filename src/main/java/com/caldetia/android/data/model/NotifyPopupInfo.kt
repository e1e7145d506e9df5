/*
 * Parcels an optional text and an optional popup flag. The Boolean? is stored as two ints, a
 * presence flag and then the value, so null, false and true become 0; 1, 0; and 1, 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotifyPopupInfo(
    val notifyContent: String?,
    val popup: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(notifyContent)
            if (popup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (popup) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifyPopupInfo> {
        override fun createFromParcel(parcel: Parcel): NotifyPopupInfo {
            return NotifyPopupInfo(parcel)
        }

        override fun newArray(size: Int): Array<NotifyPopupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
