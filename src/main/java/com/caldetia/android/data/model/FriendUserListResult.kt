/*
 * Bundles an optional FriendUserList with three Boolean flags. They are parcelled as a presence
 * marker, then the nested list data, then one int per flag. The CREATOR reads them back in the
 * same order and hands the nested part to FriendUserList.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FriendUserListResult(
    var userList: FriendUserList? = null,
    var isRefresh: Boolean,
    var isSuccess: Boolean,
    var hasMore: Boolean,
    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested list is written inline, so its data sits directly between the marker and
            // the flags.
            userList!!.writeToParcel(parcel, flags)
        }
        // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isRefresh) 1 else 0)
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(if (hasMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendUserListResult> {
        override fun createFromParcel(parcel: Parcel): FriendUserListResult {
            return FriendUserListResult(
                when (parcel.readInt()) {
                    0 -> null
                    else -> FriendUserList.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FriendUserListResult?> {
            return arrayOfNulls(size)
        }
    }
}
