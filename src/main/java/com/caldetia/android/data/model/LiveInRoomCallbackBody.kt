/*
 * Parcels a room id plus reconnect and stream strings. writeToParcel and CREATOR share a fixed
 * layout of flag, optional long, then the two strings in order, so reordering either side corrupts
 * every later field.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class LiveInRoomCallbackBody(
    var roomId: Long?,
    var reconnect: String?,
    var stream: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            val tmpRoomId = roomId // 保存到本地变量，避免每次使用时都要处理智能类型转换
            if (tmpRoomId == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(out, 1, tmpRoomId)
            }

            writeString(reconnect)
            // Stream comes after reconnect and must be read second, which matches the second
            // readString in createFromParcel.
            writeString(stream)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveInRoomCallbackBody> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomCallbackBody {
            return parcel.run {
                LiveInRoomCallbackBody(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<LiveInRoomCallbackBody?> {
            return arrayOfNulls(size)
        }
    }
}
