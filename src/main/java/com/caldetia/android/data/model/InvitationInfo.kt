/*
 * Pairs an optional user id with optional InvitationUserInfo and parcels both, each preceded by a
 * presence int. The read order in createFromParcel mirrors writeToParcel: userId first, then
 * userInfo.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class InvitationInfo(
    val userId: Long?,
    val userInfo: InvitationUserInfo?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.userId == null) dest.writeInt(0) else FollowUtils.writeIntAndLong(dest, 1, this.userId)
        // A 1 flag is followed by the nested object's own data, which InvitationUserInfo.CREATOR
        // reads back in createFromParcel. A 0 leaves the nested object null on the reading side.
        if (this.userInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.userInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationInfo> {

            override fun createFromParcel(source: Parcel) = InvitationInfo(
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    InvitationUserInfo.CREATOR.createFromParcel(source)
                })
            override fun newArray(size: Int) = arrayOfNulls<InvitationInfo>(size)
        }
    }
}
