/*
 * Bundles a link string and two optional GiftWeekStarItem entries for a Parcel. Each entry is
 * written inline after a 1 or 0 flag using its own writeToParcel. createFromParcel reads the
 * string, then each flag, and reads the item only when that flag is nonzero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftWeekStar (
        val jumpUrl: String?,
        val userTop1: GiftWeekStarItem?,
        val accompanyTop1: GiftWeekStarItem?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jumpUrl)
        userTop1?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        accompanyTop1?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<GiftWeekStar> {
        override fun createFromParcel(parcel: Parcel): GiftWeekStar {
            return parcel.run { GiftWeekStar(
                    readString(),
                    if (readInt() != 0) GiftWeekStarItem.createFromParcel(parcel) else null,
                    if (readInt() != 0) GiftWeekStarItem.createFromParcel(parcel) else null
            ) }
        }

        override fun newArray(size: Int): Array<GiftWeekStar?> {
            return arrayOfNulls(size)
        }
    }
}
