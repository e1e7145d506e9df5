/*
 * Parcels a live role name and an optional role-play switch, writing the string first and then the
 * boolean as a presence int plus a 0/1 value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveInRoomRole(
    var liveRole: String? ,
    var rolePlay: Boolean? ,
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<LiveInRoomRole> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomRole {
            return LiveInRoomRole(
                parcel.readString() ,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveInRoomRole?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        dest.writeString(liveRole)
        if (rolePlay == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            // So true is stored as 1, 1, false as 1, 0 and null as a lone 0.
            dest.writeInt(if (rolePlay!!) 1 else 0)
        }
    }
}
