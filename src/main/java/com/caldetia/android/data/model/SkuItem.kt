package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A Play Store product the top-up screen offers: the SKU, the diamonds it buys, whether it may be
 * bought once only and its icon.
 */
data class SkuItem(
    val skuId: String,
    val diamonds: Int,
    val onlyOnce: Boolean,
    val iconUrl: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeInt(diamonds)
        parcel.writeInt(if (onlyOnce) 1 else 0)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkuItem> {
        override fun createFromParcel(parcel: Parcel): SkuItem = SkuItem(parcel)

        override fun newArray(size: Int): Array<SkuItem?> = arrayOfNulls(size)
    }
}
