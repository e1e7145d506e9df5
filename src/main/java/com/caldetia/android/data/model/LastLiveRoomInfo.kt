/*
 * Holds the last live room's id and end time. It parcels each nullable field as a presence flag
 * followed by a long, and uses the server clock to decide whether a new live may start.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.caldetia.android.ui.follow.FollowUtils

import clock.ServerClock

@Keep
data class LastLiveRoomInfo(
    val roomId: Long?,//直播间id
    val roomEndTime: Long?//直播间结束时间
) : Parcelable {
    /**
     * Each field is read as an int flag, where 0 restores null, followed by a long only when the
     * flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        roomId = if (parcel.readInt() == 0) null else parcel.readLong(),
        roomEndTime = if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Returns true once more than 20000 ms have passed since roomEndTime on the server clock. A
     * null end time counts as 0, so for example any current server time above 20000 returns true.
     */
    fun isCanStartLive(): Boolean {
        val now = ServerClock.getInstance().currentTimeMillis()
        return now - (roomEndTime ?: 0L) > 20000
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(parcel, 1, roomId)
        if (roomEndTime == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(
            parcel, 1, roomEndTime
        )
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastLiveRoomInfo> {
        override fun createFromParcel(parcel: Parcel): LastLiveRoomInfo = LastLiveRoomInfo(parcel)

        override fun newArray(size: Int): Array<LastLiveRoomInfo?> = arrayOfNulls(size)
    }
}
