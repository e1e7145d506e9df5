/*
 * Carries a nickname, room id, users, room details and an optional closeSeconds as a Parcelable.
 * Each nullable field is written as a 0/1 flag followed by its value, and the user list adds its
 * size before the items. Nested PopupUser and RoomInfo objects are written through their own
 * writeToParcel and read back through their CREATORs. getHostUid takes the first user as the host.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val closeSeconds: Int? = 5, val nick: String?, val roomId: Long?, val users: List<PopupUser>?,
    val roomInfo: RoomInfo?
) : Parcelable {
    /**
     * The default of 5 applies only to direct construction; a parcel whose flag is 0 yields a null
     * closeSeconds.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readLong() },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                val list = ArrayList<PopupUser>(size)
                repeat(size) { list.add(PopupUser.CREATOR.createFromParcel(this)) }
                list
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                RoomInfo.CREATOR.createFromParcel(this)
            }
        }
    )

    /**
     * Returns the first user's userId, or 0 when the list is null or empty or that id is null; for
     * example, users [A(userId=42), B] gives 42.
     */
    fun getHostUid(): Long {
        return if (!users.isNullOrEmpty()) {
            users[0]?.userId ?: 0
        } else {
            0
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (closeSeconds == null) writeInt(0) else {
                writeInt(1)
                writeInt(closeSeconds)
            }
            writeString(nick)
            if (roomId == null) writeInt(0) else {
                writeInt(1)
                writeLong(roomId)
            }
            if (users == null) writeInt(0) else {
                writeInt(1)
                writeInt(users.size)
                for (user in users) {
                    user.writeToParcel(this, flags)
                }
            }
            if (roomInfo == null) writeInt(0) else {
                writeInt(1)
                roomInfo.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(parcel)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }


}
