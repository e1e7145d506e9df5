/*
 * Holds a list of NotificationItem entries with a nextId string, parceled as the string, the item
 * count, then each item through NotificationItem's own parcel methods. Unlike the config list,
 * datas has no presence flag, so an empty list writes just a count of 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Notifications(val nextId: String? = "0",
                         val datas: List<NotificationItem>) : Parcelable {
    /**
     * readString yields null when null was written, so nextId can come back null rather than the
     * "0" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<NotificationItem>(size).apply {
                repeat(size) { add(NotificationItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextId)
        parcel.writeInt(datas.size)
        datas.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications {
            return Notifications(parcel)
        }

        override fun newArray(size: Int): Array<Notifications?> {
            return arrayOfNulls(size)
        }
    }
}
