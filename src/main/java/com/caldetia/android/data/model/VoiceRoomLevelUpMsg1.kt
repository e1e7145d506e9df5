/*
 * Parcelable level-up message that carries user, VIP and room fields plus an ActionBean. Each
 * nullable number is packed as an int flag followed by its value, and the action goes through Java
 * serialization. createFromParcel must consume values in exactly the order writeToParcel produces
 * them, because a skipped flag shifts every later read.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class VoiceRoomLevelUpMsg1(
    val userId: Long?,
    val nick: String?,
    val avatarUrl: String?,
    val vipLevel: Int?,
    val vipName: String?,
    val action: ActionBean<Any>?,
    var roomId: Long?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        if (vipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, vipLevel 5 is written as the int 1 and then the int 5.
            dest.writeInt(vipLevel)
        }
        dest.writeString(vipName)
        // The action is written between vipName and roomId, and the reader must take it at that
        // same position.
        dest.writeSerializable(action)
        // Copying the var into a local lets the compiler smart-cast it to non-null for writeLong.
        // A mutable property cannot be smart-cast this way.
        val roomId = this.roomId
        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomLevelUpMsg1> {
            override fun createFromParcel(source: Parcel): VoiceRoomLevelUpMsg1 {
                return VoiceRoomLevelUpMsg1(
                    userId = if (source.readInt() == 0) null else source.readLong(),
                    nick = source.readString(),
                    avatarUrl = source.readString(),
                    vipLevel = if (source.readInt() == 0) null else source.readInt(),
                    vipName = source.readString(),
                    action = source.readSerializable() as ActionBean<Any>?,
                    roomId = if (source.readInt() == 0) null else source.readLong()
                )
            }

            override fun newArray(size: Int): Array<VoiceRoomLevelUpMsg1?>  = arrayOfNulls(size)
        }
    }
}
