/*
 * Holds a singer's avatar, batch number, nick and room and user ids, and carries them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must keep one field order: three
 * strings, then for each nullable id a presence flag int followed by the value. If either side
 * changes that order, every later field is misread.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class KTVSinger(
    var avatarUrl: String?,
    var batchNo: String?,
    var nick: String?,
    var roomId: Long?,
    var userId: Long?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "KTVSinger(" +
                "avatarUrl=$avatarUrl, " +
                "batchNo=$batchNo, " +
                "nick=$nick, " +
                "roomId=$roomId, " +
                "userId=$userId)"
    }

    /**
     * Gives callers a non-null id: a null userId reads as 0, so here it can't be told apart from a
     * real 0.
     */
    val singerUserId: Long
        get() = this.userId ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(batchNo)
        parcel.writeString(nick)
        val roomId = this.roomId
        // Flag 0 marks a null roomId and nothing more is written for it, so createFromParcel reads
        // that 0 and skips the long.
        if (roomId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(
            parcel,
            1,
            roomId
        )
        val userId = this.userId
        if (userId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(
            parcel,
            1,
            userId
        )
    }

    companion object CREATOR : Parcelable.Creator<KTVSinger> {
        override fun createFromParcel(parcel: Parcel): KTVSinger {
            // Reads the fields back in write order; for each id, flag 0 gives null and any other
            // flag reads the next long, e.g. flag 1 then 42 gives roomId 42.
            return KTVSinger(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else parcel.readLong()),
                (if (parcel.readInt() == 0) null else parcel.readLong())
            )
        }

        override fun newArray(size: Int): Array<KTVSinger?> {
            return arrayOfNulls(size)
        }
    }
}
