/*
 * Parcels one optional room id as a flag int, followed by a long only when the flag is non-zero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class StartKTVBody(
        var roomId: Long?
) : Parcelable{
    constructor(parcel: Parcel) : this(
            roomId = if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null roomId writes only a zero int, which the constructor reads back as null without
        // reading a long. A value is passed to FollowUtils.writeIntAndLong with flag 1.
        roomId?.let { FollowUtils.writeIntAndLong(parcel, 1, it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartKTVBody> {
        override fun createFromParcel(parcel: Parcel): StartKTVBody {
            return StartKTVBody(parcel)
        }

        override fun newArray(size: Int): Array<StartKTVBody?> {
            return arrayOfNulls(size)
        }
    }


}
