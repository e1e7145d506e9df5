/*
 * Describes a live session with anchor and room ids, room name, start time, stream and start mode.
 * The three Long fields go through writeNullableLong as a presence int plus a long, while the
 * strings are written directly. createFromParcel mirrors that order field by field, so adding or
 * reordering a property needs the same change on both sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播开播信息
 */
data class AnchorLiveInfo(
    val anchorId: Long?, val roomId: Long?, val roomName: String?,
    val startTime: Long?, val stream: String?, val startLiveMode: String?
) : Parcelable {

    /**
     * A room id of 0 fails the check as well as null; for example, roomId = 0L gives false and
     * roomId = 42L gives true.
     */
    fun check(): Boolean {
        return roomId != null && roomId != 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableLong(parcel, anchorId)
        writeNullableLong(parcel, roomId)
        parcel.writeString(roomName)
        writeNullableLong(parcel, startTime)
        parcel.writeString(stream)
        parcel.writeString(startLiveMode)
    }

    // null is written as 0; otherwise 1 followed by the value
    private fun writeNullableLong(parcel: Parcel, value: Long?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnchorLiveInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorLiveInfo {
            // Arguments are evaluated left to right, which matches the write order of anchorId,
            // roomId, roomName, startTime, stream and startLiveMode.
            return AnchorLiveInfo(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnchorLiveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
