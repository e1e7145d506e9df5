/*
 * Wraps a list of dispatch orders for parceling, written as a count followed by each order's
 * fields in turn.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class DispatchOrders(
    val datas: List<DispatchOrder>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<DispatchOrder>().apply {
            val size = parcel.readInt()
            var index = 0
            // Reads orders until index reaches the count written first, so a size of 2 reads two
            // orders back to back, each using up its own seven fields.
            while (index != size) {
                index += 1
                add(DispatchOrder.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(datas.size)
        datas.forEach {
            // Elements are written inline with no per-item null marker, which is why the
            // constructor calls createFromParcel once for every counted element.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DispatchOrders> {
        override fun createFromParcel(parcel: Parcel): DispatchOrders {
            return DispatchOrders(parcel)
        }

        override fun newArray(size: Int): Array<DispatchOrders?> {
            return arrayOfNulls(size)
        }
    }
}
