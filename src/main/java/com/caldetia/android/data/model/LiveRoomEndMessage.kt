/*
 * Message sent when a live room ends, holding a batch key, a live time, room and anchor ids, and a
 * watch count. The batch key comes first as a nullable string, followed by three optional longs,
 * each behind an int flag. watchCount comes last as a plain int because it cannot be null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class LiveRoomEndMessage(
    var batchKey: String?, var liveTime: Long?, var roomId: Long?, var anchorId: Long?, var watchCount: Int
) : Parcelable{
    companion object CREATOR: Parcelable.Creator<LiveRoomEndMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomEndMessage {
            // Reads a string, then three flag-guarded longs, then an unguarded int. For example,
            // liveTime 3600 with a null roomId yields flag 1, long 3600, then flag 0 before
            // anchorId's flag.
            return LiveRoomEndMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<LiveRoomEndMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(batchKey)
        liveTime?.let { FollowUtils.writeIntAndLong(dest, 1, it) } ?: dest.writeInt(0)
        roomId?.let { FollowUtils.writeIntAndLong(dest, 1, it) } ?: dest.writeInt(0)
        anchorId?.let { FollowUtils.writeIntAndLong(dest, 1, it) } ?: dest.writeInt(0)
        // watchCount is non-null, so it is written with no flag, and createFromParcel reads it
        // with a bare readInt(). Adding a flag on only one side would misalign the read.
        dest.writeInt(watchCount)
    }
}
