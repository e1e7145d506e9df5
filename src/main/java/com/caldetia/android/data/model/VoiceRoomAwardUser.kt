/*
 * Moves an award user, a nickname and an optional id, through a Parcel; the id goes out as an int
 * flag of 1 or 0, and the long follows only after a 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomAwardUser(
        val nick: String?,
        val userId: Long?
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readLong() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nick)
        // Inside run this is the Long, so writeLong writes the id itself.
        userId?.run {
            writeInt(1)
            writeLong(this)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomAwardUser> = object : Parcelable.Creator<VoiceRoomAwardUser> {
            override fun createFromParcel(source: Parcel): VoiceRoomAwardUser = VoiceRoomAwardUser(source)
            override fun newArray(size: Int): Array<VoiceRoomAwardUser?> = arrayOfNulls(size)
        }
    }
}
