/*
 * Pairs an optional room id with an optional theme id and makes them Parcelable. Each value is
 * written after an int flag, so a null survives the round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeRoomThemeBody(
    var roomId: Long?,
    var themeId: Int?
) : Parcelable {
    /**
     * The reads follow the write order, and a nonzero flag means a value comes next. For example,
     * roomId 42 with no theme is written as 1, 42L, 0 and read back as (42, null).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(roomId!!) }
        if (themeId == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(themeId!!) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeRoomThemeBody> {
        override fun createFromParcel(parcel: Parcel): ChangeRoomThemeBody {
            return ChangeRoomThemeBody(parcel)
        }

        override fun newArray(size: Int): Array<ChangeRoomThemeBody?> {
            return arrayOfNulls(size)
        }
    }

}
