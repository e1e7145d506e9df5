/*
 * Holds the batch number, room id and user id of a request to take a singer off the mic. The two
 * nullable ids are parceled behind presence flags, and singerUserId gives a non-null view of
 * userId.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 正在下麦请求数据
 * @property [batchNo] 批次号
 * @property [userId] 歌手的userId
 * @property [roomId] 需要下麦的房间id
 * @property [singerUserId] 需要下麦的歌手userId，userId 为 null 时为 0
 */
data class DownSingerMicInfo(
    var batchNo: String?,
    var roomId: Long?,
    val userId: Long?
) : Parcelable {
    /**
     * Computed on each access and not parceled, so userId = 42 gives 42 and userId = null gives 0.
     */
    val singerUserId: Long
        get() {
            return userId ?: 0L
        }

    /**
     * Reads batchNo, then a flag and roomId, then a flag and userId, mirroring writeToParcel,
     * where a 0 flag means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchNo)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // roomId is a var, so !! is needed because no smart cast applies, while userId below
            // is a val and smart-casts directly.
            parcel.writeLong(roomId!!)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownSingerMicInfo> {
        override fun createFromParcel(parcel: Parcel): DownSingerMicInfo {
            return DownSingerMicInfo(parcel)
        }

        override fun newArray(size: Int): Array<DownSingerMicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
