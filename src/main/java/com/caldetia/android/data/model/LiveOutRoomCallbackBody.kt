/*
 * Parcelable holder for a room id and a liveSign string. createFromParcel reads them back in
 * exactly the order writeToParcel emits them. The room id has an int flag ahead of the long, with
 * 0 meaning null, and liveSign is a nullable string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class LiveOutRoomCallbackBody(
    var roomId: Long?, var liveSign: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveOutRoomCallbackBody> {
        override fun createFromParcel(parcel: Parcel): LiveOutRoomCallbackBody {
            // If roomId's flag is 0 no long follows, so liveSign is read next. Any reordering here
            // must be mirrored in writeToParcel.
            return LiveOutRoomCallbackBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveOutRoomCallbackBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        roomId?.let { FollowUtils.writeIntAndLong(this, 1, it) } ?: writeInt(0)
        writeString(liveSign)
    }

}
