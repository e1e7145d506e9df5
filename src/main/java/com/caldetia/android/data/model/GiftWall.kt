/*
 * Holds the half-screen and full-screen gift wall URLs. It parcels them as two strings and reads
 * them back in the same order, so null URLs come back as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftWall(
	val giftWallH5UrlHalf: String?,  // 半屏
    val giftWallH5UrlFull: String?,  // 全屏
) : Parcelable {
	override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(giftWallH5UrlHalf)
        out.writeString(giftWallH5UrlFull)
    }

    companion object CREATOR : Parcelable.Creator<GiftWall> {
        override fun createFromParcel(parcel: Parcel): GiftWall {
            return GiftWall(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiftWall?> {
            return arrayOfNulls<GiftWall?>(size)
        }
    }
}
