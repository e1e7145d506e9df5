/*
 * Describes a voice-room advertisement with an icon, a name, an action bean and an optional room
 * id, and copies them through a Parcel. The action travels by Java serialization, and the room id
 * as a presence int followed by a long.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils
import com.vallavan.action.ActionBean

data class VoiceRoomAd(
    val icon: String?,
    val name: String?,
    val action: ActionBean<Any>?,
    val roomId: Long?
) : Parcelable {

    /**
     * A null room id reads as 0, so an ad without a room gives adRoomId 0.
     */
    val adRoomId: Long get() = roomId ?: 0L

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any>?,
        roomId = if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeSerializable(action);
        // The Parcel constructor reads an int flag and then, if it is non-zero, a long, so this
        // call must write them in that order.
        if (roomId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(
            parcel, 1, roomId
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomAd> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomAd {
            return VoiceRoomAd(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomAd?> {
            return arrayOfNulls(size)
        }
    }

}
