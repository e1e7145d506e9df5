/*
 * Parcels an avatar URL and an optional user id, placing an int flag before the id so that a null
 * id survives the round trip.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class GiftHeadlineUserInfo(
    val avatarUrl: String?,
    val userId: Long?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        // The reader expects the flag 1 followed by a long, so the helper must write them in that
        // order. A null id writes only 0 and no long.
        if (userId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(parcel, 1, userId)
    }

    companion object CREATOR : Parcelable.Creator<GiftHeadlineUserInfo> {
        override fun createFromParcel(parcel: Parcel): GiftHeadlineUserInfo {
            val _avatarUrl: String? = parcel.readString()
            val _userId: Long?
            if (parcel.readInt() == 0) _userId = null else _userId = parcel.readLong()
            return GiftHeadlineUserInfo(_avatarUrl, _userId)
        }

        override fun newArray(size: Int): Array<GiftHeadlineUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
