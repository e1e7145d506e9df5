/*
 * Bundles room-related data (jump flag, close seconds, nickname, room id, popup users, room info
 * and locale) as a Parcelable. writeToParcel writes the fields in declaration order and the parcel
 * constructor reads them back in that same order, so adding or reordering a field means changing
 * both. Each nullable non-string field is preceded by a 0/1 presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GuideJoinRoomData(val jump: Boolean?,
                             val closeSeconds: Int? = 10,
                             val nick: String?,
                             val roomId: Long?,
                             val users: List<PopupUser>?,
                             val roomInfo: RoomInfo?,
                             val locale: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GuideJoinRoomData> {
        override fun createFromParcel(parcel: Parcel): GuideJoinRoomData {
            return GuideJoinRoomData(parcel)
        }

        override fun newArray(size: Int): Array<GuideJoinRoomData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The default of 10 for closeSeconds does not apply here, because a parcel whose presence flag
     * is 0 passes an explicit null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<PopupUser>(size)
            repeat(size) { list.add(PopupUser.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() != 0) RoomInfo.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (jump == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // jump takes two ints, flag 1 then 1 for true or 0 for false; a null jump writes only
            // the 0.
            parcel.writeInt(if (jump) 1 else 0)
        }
        if (closeSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closeSeconds)
        }
        parcel.writeString(nick)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            for (user in users) {
                user.writeToParcel(parcel, flags)
            }
        }
        if (roomInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(locale)
    }

    /**
     * Takes the userId of the first entry in users as the host id, returning 0 when users is null
     * or empty.
     */
    fun getHostUid(): Long {
        return users?.firstOrNull()?.userId ?: 0
    }
}
