/*
 * Carries an optional enable flag and an optional room id through a Parcel, each behind a presence
 * int that is written first and read first.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class NoblePrivilegeBody(
    val enable: Boolean?,
    val roomId: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            // The constructor reads a nonzero int and then a long for roomId, so this helper call
            // must leave exactly that pair, for example 1 then 42 for room 42.
            FollowUtils.writeIntAndLong(parcel, 1, roomId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoblePrivilegeBody> {
        override fun createFromParcel(parcel: Parcel): NoblePrivilegeBody {
            return NoblePrivilegeBody(parcel)
        }

        override fun newArray(size: Int): Array<NoblePrivilegeBody?> {
            return arrayOfNulls(size)
        }
    }
}
