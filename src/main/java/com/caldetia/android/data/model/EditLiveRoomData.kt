/*
 * Carries six nullable room-editing values across an Android Parcel. writeToParcel emits them in a
 * fixed order, and the nested Creator, exposed as CREATOR, reads them back in that same order. The
 * id needs a presence marker because a Parcel has no null Long, while the strings go through
 * writeString directly.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class EditLiveRoomData(
    var roomId: Long?,
    var roomName: String?,
    var roomCover: String?,
    var roomNotice: String?,
    var skillId: String?,
    var showStatus: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable id follows
        val id = roomId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(roomName)
        parcel.writeString(roomCover)
        parcel.writeString(roomNotice)
        parcel.writeString(skillId)
        parcel.writeString(showStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EditLiveRoomData> {
        override fun createFromParcel(parcel: Parcel): EditLiveRoomData {
            // Arguments are evaluated left to right, so the reads follow the write order exactly:
            // marker, optional long, then five strings. Reordering either side would shift every
            // later field.
            return EditLiveRoomData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditLiveRoomData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditLiveRoomData> = Creator()
    }
}
