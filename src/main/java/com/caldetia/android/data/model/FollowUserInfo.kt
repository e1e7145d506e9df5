/*
 * Holds a user's avatar URL and nickname and parcels both as strings, with no presence flags since
 * writeString carries null itself.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowUserInfo(
    val avatarUrl: String?,
    val nick: String?
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<FollowUserInfo> {
        override fun createFromParcel(parcel: Parcel): FollowUserInfo {
            // Reads avatarUrl first, then nick, the order writeToParcel writes them; swapping
            // either side would swap the two values.
            return FollowUserInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FollowUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
    }
}
