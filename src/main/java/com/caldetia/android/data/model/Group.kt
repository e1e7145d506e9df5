/*
 * Holds a score and an optional list of Supporter entries and parcels them. Each Supporter is
 * written inline through its own writeToParcel. The list is encoded as a presence int, a count,
 * then each element, so both sides must agree on order and count.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Group(
    var score: Int?,
    var supporters: List<Supporter>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = Creator()
    }

    class Creator : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            // profileNumber holds the score and is read first because writeToParcel writes score
            // before supporters.
            val profileNumber = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val supporters = if (parcel.readInt() == 0) {
                null
            } else {
                // MutableList(n) runs the initializer n times in index order. For example, three
                // supporters arrive as 1, 3, then three records. An empty list, written as 1, 0,
                // comes back empty rather than null.
                MutableList(parcel.readInt()) {
                    Supporter.CREATOR.createFromParcel(parcel)
                }
            }
            return Group(
                profileNumber, supporters
            )
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        }
        if (supporters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supporters!!.size)
            // Elements are written in iteration order, so the rebuilt list keeps the same order.
            val iter = supporters!!.iterator()
            while (iter.hasNext()) {
                val reward = iter.next()
                reward.writeToParcel(parcel, flags)
            }
        }
    }
}
