/*
 * Bundles a nullable list of auth key strings with an optional LiveRoleInfo, written to a Parcel
 * as the list followed by a flag-guarded role entry.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoRoomAuthViewUser(
    val authKeys: List<String>?,
    val targetRoleInfo: LiveRoleInfo?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { LiveRoleInfo.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(authKeys)
        if (targetRoleInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetRoleInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRoomAuthViewUser> {
        override fun createFromParcel(parcel: Parcel): VideoRoomAuthViewUser {
            return VideoRoomAuthViewUser(parcel)
        }

        override fun newArray(size: Int): Array<VideoRoomAuthViewUser?> {
            return arrayOfNulls(size)
        }
    }
}
