/*
 * Moves a voice-room grant (targetId, userId, roomRole, targetContent) through an Android Parcel.
 * writeToParcel flattens it, and CREATOR rebuilds it through the private Parcel constructor, so
 * both sides must keep the same field order and null encoding.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomGrantMessage(
    val targetId: Long?,
    val userId: Long?,
    val roomRole: String?,
    val targetContent: String?
) : Parcelable {

    /**
     * Reads fields in write order. A 0 flag means the Long was null and no value follows; skipping
     * a flag check would misalign every later field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(targetId)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(userId)
        }
        parcel.writeString(roomRole)
        parcel.writeString(targetContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGrantMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGrantMessage {
            return VoiceRoomGrantMessage(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGrantMessage?> {
            return arrayOfNulls(size)
        }
    }


}
