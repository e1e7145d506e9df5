/*
 * Holds a list of withdrawal history items plus a nextId value and moves them through an Android
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * both must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawHistory(
    val datas: MutableList<WithdrawHistoryItem>?,
    val nextId: String? = null,
) : Parcelable {
    // The list is written as a presence flag, then its size, then each item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Each item reads its own fields straight from the shared parcel. For example, flag 1
            // and size 2 read two items back to back, in the loop's write order.
            WithdrawHistoryItem.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (datas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(datas.size)
            for (item in datas) {
                item.writeToParcel(parcel, flags)
            }
        }
        // nextId follows the list, or follows the lone 0 flag when the list is null, which matches
        // where the constructor reads it.
        parcel.writeString(nextId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawHistory> {
        override fun createFromParcel(parcel: Parcel): WithdrawHistory {
            return WithdrawHistory(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawHistory?> {
            return arrayOfNulls(size)
        }
    }
}
