/*
 * A Parcelable name and type string pair that passes through a Parcel in field order, name then
 * type. writeString and readString keep null values intact.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomTag(
    var name: String?,
    var type: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomTag> {
        override fun createFromParcel(parcel: Parcel): LiveRoomTag {
            return LiveRoomTag(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomTag?> {
            return arrayOfNulls(size)
        }

        /**
         * These are the known values for type, but nothing in this class compares type against
         * them, so any string, including null, is accepted.
         */
        const val TYPE_SKILL = "skill"
        const val TYPE_LIVE_CATEGORY = "liveCategory"
    }
}
