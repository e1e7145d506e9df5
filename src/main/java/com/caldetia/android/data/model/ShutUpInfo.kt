package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock

/**
 * Whether the user is muted in a live room, until when (server time, ms) and by what: "room" for a
 * room-wide mute, "user_room" for one aimed at the user.
 */
data class ShutUpInfo(
    var endTime: Long? = null,
    var shutup: Boolean? = null,
    var shutupType: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(ShutUpInfo::class.java.classLoader) as Long?,
        parcel.readValue(ShutUpInfo::class.java.classLoader) as Boolean?,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(endTime)
        parcel.writeValue(shutup)
        parcel.writeString(shutupType)
    }

    override fun describeContents(): Int = 0

    /**
     * Muted now: the mute is on and has not ended yet.
     */
    val isShutuping: Boolean
        get() = shutup == true && (endTime ?: 0L) > ServerClock.getInstance().currentTimeMillis()

    companion object CREATOR : Parcelable.Creator<ShutUpInfo> {
        override fun createFromParcel(parcel: Parcel): ShutUpInfo = ShutUpInfo(parcel)

        override fun newArray(size: Int): Array<ShutUpInfo?> = arrayOfNulls(size)
    }
}
