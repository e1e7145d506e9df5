/*
 * Holds one gift guide entry and flattens it into a Parcel as eight nullable strings in
 * declaration order, followed by an optional price. The creator reads them back by position, so
 * any added field must be written and read at the same spot.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftGuideConfig (
    val content: String?,
    val giftClassId: String?,
    val giftIco: String?,
    val giftId: String?,
    val giftImg: String?,
    val giftName: String?,
    val headPic: String?,
    val locale: String?,
    val price: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(content)
        parcel.writeString(giftClassId)

        parcel.writeString(giftIco)
        parcel.writeString(giftId)

        parcel.writeString(giftImg)
        parcel.writeString(giftName)

        parcel.writeString(headPic)
        parcel.writeString(locale)

        // A null Double cannot be written, so a flag comes first: a null price writes 0 alone, and
        // 9.5 writes 1 then 9.5.
        price?.run {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<GiftGuideConfig> {
        override fun createFromParcel(parcel: Parcel): GiftGuideConfig {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so the eight readString calls line up
                // with content through locale as they were written.
                GiftGuideConfig(
                    readString(),
                    readString(),

                    readString(),
                    readString(),

                    readString(),
                    readString(),

                    readString(),
                    readString(),

                    if (readInt() != 0) {
                        readDouble()
                    } else null
                )
            }
        }

        override fun newArray(size: Int): Array<GiftGuideConfig?> {
            return arrayOfNulls(size)
        }
    }
}
