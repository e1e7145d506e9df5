/*
 * Passes a nullable list of user ids through an Android Parcel. A null list is written as a single
 * 0. Otherwise the writer emits 1, then the count, then each id as a long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BulkSendingBody(
    val userIds: List<Long>?
) : Parcelable {
    /**
     * The list is rebuilt as a new MutableList. For example, the ints 1, 2 and the longs 7, 9 read
     * back as [7, 9]. An empty list writes 1, 0 and comes back empty, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<Long>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userIds.size)
            userIds.forEach {
                parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BulkSendingBody> {
        override fun createFromParcel(parcel: Parcel): BulkSendingBody {
            return BulkSendingBody(parcel)
        }

        override fun newArray(size: Int): Array<BulkSendingBody?> {
            return arrayOfNulls(size)
        }
    }
}
