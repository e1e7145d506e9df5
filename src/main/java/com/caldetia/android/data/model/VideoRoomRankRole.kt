/*
 * Wraps a role key string for parcelling, writing and reading that single string so it can sit
 * inline inside VideoRoomRankItem's parcel data.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoRoomRankRole(val roleKey: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * Matches the key exactly and case-sensitively; a null key yields false.
     */
    fun isSuperAdmin() = roleKey == "superAdmin"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roleKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRoomRankRole> {
        override fun createFromParcel(parcel: Parcel): VideoRoomRankRole {
            return VideoRoomRankRole(parcel)
        }

        override fun newArray(size: Int): Array<VideoRoomRankRole?> {
            return arrayOfNulls(size)
        }
    }
}
