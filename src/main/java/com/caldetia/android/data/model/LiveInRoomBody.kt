/*
 * Parcels a room id, a transcode level and a stream string. CREATOR reads the fields in the same
 * order that writeToParcel writes them: flag, optional id, then the two strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class LiveInRoomBody(
    var roomId: Long?,
    var transcodeLevel: String?,
    var stream: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            val tmpRoomId = roomId
            // Flag 0 means no id follows. Flag 1 must be followed by the long, because the reader
            // calls readLong only when the flag is nonzero.
            if (tmpRoomId == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(out, 1, tmpRoomId)
            }

            writeString(transcodeLevel)
            writeString(stream)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveInRoomBody> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomBody {
            return parcel.run {
                LiveInRoomBody(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<LiveInRoomBody?> {
            return arrayOfNulls(size)
        }
    }
}
