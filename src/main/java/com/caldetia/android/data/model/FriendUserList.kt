/*
 * Holds a list of FriendUserInfo items with a stock time and a batch number, and parcels them by
 * hand. stockTime and list each carry a 0/1 presence int. A present list is written as its size
 * followed by each item's own writeToParcel output, and the Parcel constructor reads them back in
 * the same order through FriendUserInfo.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FriendUserList(
    var stockTime: Long?,
    var batchNo: String?,
    var list: List<FriendUserInfo>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readLong()
        },
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> {
                // size followed by the items, each without a null marker
                val size = parcel.readInt()
                // A size of 0 yields an empty but non-null list, which is distinct from the null
                // case.
                val items = ArrayList<FriendUserInfo>(size)
                for (i in 0 until size) {
                    // This matches the writer, which calls each item's writeToParcel with no
                    // per-item marker.
                    items.add(FriendUserInfo.CREATOR.createFromParcel(parcel))
                }
                items
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stockTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // !! is needed because stockTime is a mutable var, so the null check does not
            // smart-cast it.
            parcel.writeLong(stockTime!!)
        }
        parcel.writeString(batchNo)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a two-item list writes 1, 2 and then both items' fields, while a null
            // list writes only 0.
            parcel.writeInt(list!!.size)
            list!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FriendUserList> {
        override fun createFromParcel(parcel: Parcel): FriendUserList {
            return FriendUserList(parcel)
        }

        override fun newArray(size: Int): Array<FriendUserList?> {
            return arrayOfNulls(size)
        }
    }
}
