/*
 * Carries an avatar URL and nick and parcels them as two plain strings, written and read in the
 * same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FollowInfo(
    val avatarUrl: String?,
    val nick: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
    }

    companion object CREATOR : Parcelable.Creator<FollowInfo> {
        override fun createFromParcel(parcel: Parcel): FollowInfo {
            // Reads avatarUrl and then nick; swapping the two reads would exchange the values.
            return FollowInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FollowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
