/*
 * Parcels a share message made of an anchor id, anchor info, a room id and room info. Each of the
 * four fields is nullable and preceded by a 0/1 flag. Ids are written as longs, and the two nested
 * objects write themselves inline into the same parcel. Because this is a data class, equality,
 * hashing and copy are based on these four properties.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveRoomShareMessage(    var anchorId: Long?,
    var anchorInfo: AnchorInfo?,
    var roomId: Long?,
    var roomInfo: ShareLiveRoomInfo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            val anchorId = this@LiveRoomShareMessage.anchorId
            if (anchorId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(anchorId)
            }
            // The nested anchor object is read back through AnchorInfo.CREATOR, which has to
            // consume exactly the bytes written here, or roomId would be read from the wrong
            // position.
            val anchorInfo = this@LiveRoomShareMessage.anchorInfo
            if (anchorInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                anchorInfo.writeToParcel(this, flags)
            }
            val roomId = this@LiveRoomShareMessage.roomId
            if (roomId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(roomId)
            }
            // Written last, so its nested fields end this message's data in the parcel.
            val roomInfo = this@LiveRoomShareMessage.roomInfo
            if (roomInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                roomInfo.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomShareMessage> = Creator()
    }

    class Creator : Parcelable.Creator<LiveRoomShareMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomShareMessage {
            // Arguments are evaluated left to right, matching the write order anchorId,
            // anchorInfo, roomId, roomInfo.
            return LiveRoomShareMessage(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else AnchorInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<ShareLiveRoomInfo>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<LiveRoomShareMessage?> {
            val arr = arrayOfNulls<com.caldetia.android.data.model.LiveRoomShareMessage>(size)
            return arr
        }
    }
}
