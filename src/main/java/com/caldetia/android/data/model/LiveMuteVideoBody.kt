/*
 * Parcels a room id and a mute-video value as two optional numbers, each written as a 0/1 presence
 * int followed by the long or int when present, and read back by the creator in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveMuteVideoBody(
    var roomId: Long?,
    var muteVideo: Int?,
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<LiveMuteVideoBody> {
        override fun createFromParcel(parcel: Parcel): LiveMuteVideoBody {
            return LiveMuteVideoBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

            )
        }

        override fun newArray(size: Int): Array<LiveMuteVideoBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        if (roomId == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            // For roomId 42 and muteVideo null the stream holds 1, 42L, 0, and the reader then
            // skips muteVideo's value.
            dest.writeLong(roomId!!)
        }
        if (muteVideo == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            dest.writeInt(muteVideo!!)
        }
    }
}
