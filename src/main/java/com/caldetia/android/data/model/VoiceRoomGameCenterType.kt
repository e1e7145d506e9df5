/*
 * Wraps a single nullable centre type string and parcels it as one string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomGameCenterType(
    val centerType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(centerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomGameCenterType> {
            override fun createFromParcel(parcel: Parcel): VoiceRoomGameCenterType {
                return VoiceRoomGameCenterType(parcel)
            }

            override fun newArray(size: Int): Array<VoiceRoomGameCenterType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
