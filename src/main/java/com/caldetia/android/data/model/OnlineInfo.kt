/*
 * Pairs a room id with a room name and passes both through a Parcel. The ColumnInfo annotations
 * name the Room columns for the two properties, and check() tells whether the id can be used.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class OnlineInfo (
    @ColumnInfo(name = "roomId") var roomId: Long?,
    @ColumnInfo(name = "roomName") var roomName: String? = "",
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OnlineInfo> {
        override fun createFromParcel(parcel: Parcel): OnlineInfo {
            return OnlineInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnlineInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only for a non-null, non-zero id: null and 0L give false, and 42L gives true.
     */
    fun check(): Boolean {
        return roomId != null && roomId != 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }

        // The "" default applies only to direct construction; a null name written here reads back
        // as null.
        parcel.writeString(roomName)
    }
}
