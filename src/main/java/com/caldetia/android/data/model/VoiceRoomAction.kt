/*
 * Moves a voice-room action through a Parcel: a type string, an optional user id and an optional
 * shared gift wall. Nullable fields go out as an int flag, 1 or 0, with the value only after a 1,
 * so reading must keep the write order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomAction(
        var type: String?,
        var userId: Long?,
        var shareGiftWall: ShareRoomGiftWall?
) : Parcelable {
    /**
     * A 0 flag yields null and consumes no value.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { ShareRoomGiftWall.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        userId?.run {
            writeInt(1)
            writeLong(this)
        } ?: writeInt(0)
        shareGiftWall?.run {
            writeInt(1)
            // Inside run this is the gift wall, so this call writes the gift wall's own fields.
            writeToParcel(dest, flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomAction> = object : Parcelable.Creator<VoiceRoomAction> {
            override fun createFromParcel(source: Parcel): VoiceRoomAction = VoiceRoomAction(source)
            override fun newArray(size: Int): Array<VoiceRoomAction?> = arrayOfNulls(size)
        }
    }
}
