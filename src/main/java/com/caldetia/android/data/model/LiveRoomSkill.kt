/*
 * A Parcelable pair of nullable strings, an icon and a name, written with writeString and read
 * back with readString, so a null that is written comes back as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomSkill(
    var skillIcon: String?,
    var skillName: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the parcel constructor, icon first and then name, or the two
     * fields swap on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skillIcon)
        parcel.writeString(skillName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomSkill> {
        override fun createFromParcel(parcel: Parcel): LiveRoomSkill {
            return LiveRoomSkill(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomSkill?> {
            return arrayOfNulls(size)
        }
    }
}
