/*
 * Parcels a nullable list of CouponItem as a presence marker, then the item count, then each
 * item's own data. Reading follows the same layout and rebuilds each item through the creator that
 * parcelableCreator returns for CouponItem.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MyCoupons(
    val rows: List<CouponItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, size, then each item
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many to rebuild; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(rows.size)
            for (item in rows) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCoupons> {
        override fun createFromParcel(parcel: Parcel): MyCoupons =
            MyCoupons(
                rows = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CouponItem>(size)
                    // Works only if CouponItem's writeToParcel and its creator use matching
                    // layouts, since one writes each item and the other reads it.
                    repeat(size) { list.add(parcelableCreator<CouponItem>().createFromParcel(parcel)) }
                    list
                }
            )
        override fun newArray(size: Int): Array<MyCoupons?> =
            arrayOfNulls(size)
    }
}
