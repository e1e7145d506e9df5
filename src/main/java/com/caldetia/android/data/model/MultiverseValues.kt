/*
 * Wraps one nullable integer so it can travel in a Parcel, writing a 0 or 1 marker before the
 * value so that null survives the round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MultiverseValues(
    val is_chat_order_v2: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value
        if (is_chat_order_v2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_chat_order_v2)
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiverseValues> {
        override fun createFromParcel(parcel: Parcel): MultiverseValues =
            MultiverseValues(
                is_chat_order_v2 = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<MultiverseValues?> =
            arrayOfNulls(size)

    }
}
