/*
 * Describes one live room: anchor identity, cover, title, numbers, an optional tag and an optional
 * frame decoration. It is Parcelable, and each nullable number and nested object is guarded by an
 * int flag. Nested LiveRoomTag and VoiceRoomDecorate values are written inline by their own
 * writeToParcel and read back through their CREATORs, so their formats become part of this one.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2
import com.caldetia.android.ui.follow.FollowUtils

class LiveRoomData(
    var anchorId: Long?, var anchorNo: String?, var anchorUrl: String?, var anchorNick: String?,
    var roomCover: String?, var roomTitle: String?, var roomNumber: Int?,
    var roomId: Long?, var tag1: LiveRoomTag?, var roomFrame: VoiceRoomDecorate?
) : Parcelable{
    companion object CREATOR: Parcelable.Creator<LiveRoomData> {
        override fun createFromParcel(parcel: Parcel): LiveRoomData {
            // The read order is anchorId, five strings, roomNumber, roomId, tag1, then roomFrame.
            // A flag of 0 leaves the value unread and the field null.
            return LiveRoomData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else LiveRoomTag.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VoiceRoomDecorate.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<LiveRoomData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns null when roomFrame, its data or the frame is missing, so callers must handle a
     * missing border.
     */
    fun getRoomBorder(): String? = roomFrame?.data?.frame

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        anchorId?.let { FollowUtils.writeIntAndLong(dest, 1, it) } ?: dest.writeInt(0)
        dest.writeString(anchorNo)
        dest.writeString(anchorUrl)
        dest.writeString(anchorNick)
        dest.writeString(roomCover)
        dest.writeString(roomTitle)
        roomNumber?.let { c_2.writeIntAndInt(dest, 1, it) } ?: dest.writeInt(0)
        roomId?.let { FollowUtils.writeIntAndLong(dest, 1, it) } ?: dest.writeInt(0)
        // The flag must come before the nested object's own fields, because createFromParcel
        // checks it before handing the parcel to LiveRoomTag.CREATOR.
        tag1?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The same pattern applies to roomFrame, and it is written last because createFromParcel
        // reads VoiceRoomDecorate last. The flags argument is passed on unchanged to the nested
        // writer.
        roomFrame?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
