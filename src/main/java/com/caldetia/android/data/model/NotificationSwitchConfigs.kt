/*
 * Carries an optional user id and an optional list of NotificationConfig items across Android
 * Parcels. Each nullable field is written as a presence int (1 or 0) and then its value, and the
 * parcel constructor reads them back in that same order, so the two must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class NotificationSwitchConfigs(
    val userId: Long?,
    val configList: List<NotificationConfig>?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: flag then long, then flag, size and items.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() != 0) readLong() else null },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The list is written as its size followed by each item.
            val size = parcel.readInt()
            ArrayList<NotificationConfig>(size).apply {
                repeat(size) { add(NotificationConfig.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            userId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            // A list of two configs writes 1, 2, then both items; an empty list writes 1, 0; a
            // null list writes only 0, which the reader turns back into null.
            configList?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationSwitchConfigs> {
        override fun createFromParcel(parcel: Parcel): NotificationSwitchConfigs {
            return NotificationSwitchConfigs(parcel)
        }

        override fun newArray(size: Int): Array<NotificationSwitchConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
