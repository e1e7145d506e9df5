/*
 * Moves a chat-permission flag and the KOL id it applies to through Parcels, with the constructor
 * reading fields in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KOLAllowChat(
    val allowChat: Boolean? = false,
    val kolId: Long? = 0L
): Parcelable {
    /**
     * A leading 0 means null. Otherwise the next int becomes allowChat, where nonzero means true,
     * and kolId follows with its own flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (allowChat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (allowChat) 1 else 0)
        }
        if (kolId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(kolId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KOLAllowChat> = object : Parcelable.Creator<KOLAllowChat> {
            override fun createFromParcel(source: Parcel) = KOLAllowChat(source)
            override fun newArray(size: Int) = arrayOfNulls<KOLAllowChat>(size)
        }
    }
}
