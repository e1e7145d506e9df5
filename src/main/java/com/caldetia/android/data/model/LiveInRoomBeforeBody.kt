/*
 * Carries a room id and a reconnect string across a Parcel. writeToParcel writes a presence flag,
 * then the optional id, then the string, and CREATOR reads them back in exactly that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class LiveInRoomBeforeBody(
    var roomId: Long?,
    var reconnect: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            val tmpRoomId = roomId
            // A null id writes only flag 0, and createFromParcel then skips readLong, so the
            // string that follows stays aligned.
            if (tmpRoomId == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(out, 1, tmpRoomId)
            }

            writeString(reconnect)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveInRoomBeforeBody> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomBeforeBody {
            return parcel.run {
                LiveInRoomBeforeBody(
                    if (readInt() == 0) null else readLong(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<LiveInRoomBeforeBody?> {
            return arrayOfNulls(size)
        }
    }
}
