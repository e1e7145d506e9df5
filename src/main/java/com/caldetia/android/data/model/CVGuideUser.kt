/*
 * Moves a guide user's id, nick and avatar URL across a Parcel and back through CREATOR. The id
 * goes first behind a presence flag, then the two strings, and createFromParcel must read them in
 * that same order or every later field shifts.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CVGuideUser(
    var userId: Long?,
    var nick: String?,
    var avatarUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A 0/1 flag tells whether the nullable userId follows
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }
            ?: parcel.writeInt(0)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
    }

    class Creator : Parcelable.Creator<CVGuideUser> {
        override fun createFromParcel(parcel: Parcel): CVGuideUser {
            return CVGuideUser(
                userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                nick = parcel.readString(),
                avatarUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CVGuideUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CVGuideUser> = Creator()
    }
}
