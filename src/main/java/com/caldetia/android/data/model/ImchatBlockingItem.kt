/*
 * Holds an id, nickname and avatar URL, and parcels them as a long followed by two strings in the
 * order the Parcel constructor reads them back.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ImchatBlockingItem(
        val id: Long,
        val nick: String,
        val avatarUrl: String
) : Parcelable {
    /**
     * Both strings are non-null properties, so the !! assertions make a null string fail with an
     * exception rather than build an item with missing data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ImchatBlockingItem> {
        override fun createFromParcel(parcel: Parcel): ImchatBlockingItem {
            return ImchatBlockingItem(parcel)
        }

        override fun newArray(size: Int): Array<ImchatBlockingItem?> {
            return arrayOfNulls(size)
        }
    }
}
