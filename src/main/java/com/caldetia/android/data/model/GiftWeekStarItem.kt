/*
 * Describes one ranked user entry. It is written to a Parcel as an optional userId and an optional
 * count, each behind a 1 or 0 flag, then nick and avatarUrl as strings, and the creator reads them
 * back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftWeekStarItem (
        val userId: Long?,
        val count: Int?,
        val nick: String?,
        val avatarUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userId?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        count?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        parcel.writeString(nick)
        parcel.writeString(avatarUrl)

    }

    companion object CREATOR : Parcelable.Creator<GiftWeekStarItem> {
        override fun createFromParcel(parcel: Parcel): GiftWeekStarItem {
            return parcel.run { GiftWeekStarItem(
                    if (readInt() != 0) readLong() else null,
                    if (readInt() != 0) readInt() else null,
                    readString(),
                    readString()
            ) }
        }

        override fun newArray(size: Int): Array<GiftWeekStarItem?> {
            return arrayOfNulls(size)
        }
    }
}
