/*
 * Parcelable body for changing a user's role in a room, holding a room id, a target id, an auth
 * key and a role. Both ids are nullable longs guarded by an int flag and come before the two
 * strings. createFromParcel reads all four back in that same sequence.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class LiveRoomChangeUserRoleBody(
    var roomId: Long?, var targetId: Long?, var authKey: String?, var role: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveRoomChangeUserRoleBody> {
        override fun createFromParcel(parcel: Parcel): LiveRoomChangeUserRoleBody {
            // The two flag-and-long pairs come first. For roomId null and targetId 42, the reader
            // sees 0, then 1 and 42, then the two strings.
            return LiveRoomChangeUserRoleBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomChangeUserRoleBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        roomId?.let { FollowUtils.writeIntAndLong(this, 1, it) } ?: writeInt(0)
        targetId?.let { FollowUtils.writeIntAndLong(this, 1, it) } ?: writeInt(0)
        writeString(authKey)
        writeString(role)
    }
}
