/*
 * Groups an order's coupons into unavailable and available lists and parcels both. Each list is
 * written as 0 for null, or as 1 followed by its size and its items, with the unavailable list
 * first. The reader rebuilds the lists in the same order through the Parcelize creator for
 * CouponItem.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderCoupon(val unAvailable: List<CouponItem>?, val available: List<CouponItem>?) : Parcelable {

    /**
     * Scans only the available list and returns the first item whose selected is exactly true. It
     * returns null when that list is null or empty, or when no item is selected. Unavailable
     * coupons are never picked.
     */
    fun getSelectedCouponItem(): CouponItem? {
        available?.map {
            if (it.selected == true) {
                // This return leaves getSelectedCouponItem itself, so the scan stops at the first
                // match.
                return it
            }
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        unAvailable?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.map {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        available?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.map {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCoupon> {
            override fun createFromParcel(parcel: Parcel): OrderCoupon {
                return OrderCoupon(
                        (if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<CouponItem>(size).apply {
                                repeat(size) {
                                    add(parcelableCreator<CouponItem>().createFromParcel(parcel))
                                }
                            }
                        } else null),
                        (if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<CouponItem>(size).apply {
                                repeat(size) {
                                    add(parcelableCreator<CouponItem>().createFromParcel(parcel))
                                }
                            }
                        } else null)
                )
            }

            override fun newArray(size: Int): Array<OrderCoupon?> = arrayOfNulls(size)
        }
    }

}
