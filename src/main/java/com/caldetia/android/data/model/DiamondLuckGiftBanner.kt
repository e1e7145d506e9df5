/*
 * Holds a nullable reTime and luckyAmount as a Parcelable so it can pass between Android
 * components, and the Parcel constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 钻石好运礼物礼物banner展示区域
 */
data class DiamondLuckGiftBanner(
    var reTime: Long?,
    var luckyAmount: String?
) : Parcelable {
    /**
     * An int flag comes first: 0 means reTime was null and no long follows, and any other value
     * means a long comes next.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value, which is the marker the Parcel
        // constructor checks before reading a long.
        if (reTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reTime!!)
        }
        parcel.writeString(luckyAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiamondLuckGiftBanner> {
        override fun createFromParcel(parcel: Parcel): DiamondLuckGiftBanner {
            return DiamondLuckGiftBanner(parcel)
        }

        override fun newArray(size: Int): Array<DiamondLuckGiftBanner?> {
            return arrayOfNulls(size)
        }
    }
}
