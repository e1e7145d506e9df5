/*
 * Parcels an order response made of a status, a message and an optional order list, and rebuilds
 * it from the same sequence. writeToParcel emits status, msg, a presence flag and, for a list, its
 * size followed by each order; the parcel constructor reads these back field by field, and CREATOR
 * delegates to it.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.Order
import com.squareup.moshi.Json

import java.util.ArrayList

/**
 * 订单返回对象
 */
data class PutOrderResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val orders: List<Order>? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // This size is the count written before the orders: a two-order list gives size 2 and
            // two createFromParcel calls, while an empty list still has flag 1 and size 0, so it
            // comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<Order>(size)
            for (i in 0 until size) {
                list.add(Order.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (orders == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then element count, then each order
            parcel.writeInt(1)
            parcel.writeInt(orders.size)
            for (order in orders) {
                order.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PutOrderResponse> {
        override fun createFromParcel(parcel: Parcel): PutOrderResponse {
            return PutOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<PutOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
