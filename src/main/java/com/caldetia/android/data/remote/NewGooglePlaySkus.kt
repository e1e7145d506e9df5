/*
 * Holds an optional first-recharge coupon and an optional list of SKU items and moves them through
 * a Parcel. Each nullable field is preceded by a presence int, and the constructor consumes values
 * in the same order writeToParcel emits them.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.SkuItem

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class NewGooglePlaySkus(
    val couponOnFirstRecharge: CouponOnFirstRecharge?,
    val iapItem: List<SkuItem>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcelableCreator<CouponOnFirstRecharge>().createFromParcel(parcel) },
        parcel.readInt().let {
            if (it == 0) null else {
                // The list is stored as its size followed by each item in turn, so a two-item list
                // reads 1, 2, then two item records.
                val size = parcel.readInt()
                val list = ArrayList<SkuItem>(size)
                for (i in 0 until size) list.add(SkuItem.CREATOR.createFromParcel(parcel))
                list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (couponOnFirstRecharge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            couponOnFirstRecharge.writeToParcel(parcel, flags)
        }
        if (iapItem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(iapItem.size)
            // Items are written with the given flags and read back with SkuItem.CREATOR, so both
            // sides must agree on the item layout.
            for (item in iapItem) item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewGooglePlaySkus> {
        override fun createFromParcel(parcel: Parcel) = NewGooglePlaySkus(parcel)
        override fun newArray(size: Int): Array<NewGooglePlaySkus?> = arrayOfNulls(size)
    }
}
