/*
 * Holds mutable, all-nullable fields for a follow-in-room request and parcels them in declaration
 * order. Each nullable number or boolean is written as a 0/1 presence flag, followed by the value
 * only when it is present. The two strings use writeString directly. Creator.createFromParcel
 * reads the same sequence inline, so reordering the properties, the writes or the arguments would
 * shift every later read.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FollowInRoomBody(
    var boxId: Int?,
    var chatBubble: String?,
    var messageValue: String?,
    var roomId: Long?,
    var followerId: Long?,
    var isNewToGiftPack: Boolean?,
    var newForUpgradePack: Boolean?,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val boxId = this.boxId
        if (boxId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(boxId)
        }
        out.writeString(chatBubble)
        out.writeString(messageValue)
        val roomId = this.roomId
        if (roomId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(roomId)
        }
        val followerId = this.followerId
        if (followerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(followerId)
        }
        // A boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null writes a
        // single 0.
        val isNewToGiftPack = this.isNewToGiftPack
        if (isNewToGiftPack == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewToGiftPack) 1 else 0)
        }
        val newForUpgradePack = this.newForUpgradePack
        if (newForUpgradePack == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (newForUpgradePack) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<FollowInRoomBody> {
        override fun createFromParcel(parcel: Parcel): FollowInRoomBody {
            // Kotlin evaluates these arguments left to right, so each flag is read before its
            // value, and a 0 flag moves straight on to the next field.
            return FollowInRoomBody(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FollowInRoomBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowInRoomBody> = Creator()
    }
}
