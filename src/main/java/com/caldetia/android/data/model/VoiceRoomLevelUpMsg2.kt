/*
 * Carries a voice-room level-up notice (user id, nick, avatar, VIP level and name, plus an action)
 * and converts it to and from an Android Parcel. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The nullable Long and Int are each preceded by a
 * 1/0 presence flag, strings are written directly, and the action goes through Java serialization.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

data class VoiceRoomLevelUpMsg2(
    val userId: Long?,
    val nick: String?,
    val avatarUrl: String?,
    val vipLevel: Int?,
    val vipName: String?,
    val action: ActionBean<Any>?
) : Parcelable {
    /**
     * A flag of 0 yields null and consumes nothing more, so the next read starts at the following
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        (parcel.readSerializable() as ActionBean<Any>?)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: userId 42 writes 1 then 42; null writes only 0.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipLevel)
        }
        parcel.writeString(vipName)
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomLevelUpMsg2> {
            override fun createFromParcel(parcel: Parcel): VoiceRoomLevelUpMsg2 {
                return VoiceRoomLevelUpMsg2(parcel)
            }

            override fun newArray(size: Int): Array<VoiceRoomLevelUpMsg2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
