/*
 * Carries a share channel's id, list position and share type through a Parcel, for example inside
 * a Bundle or Intent. The type is stored by its enum name.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomShareChannel(
    val channelId: Int,
    val position: Int,
    val type: VoiceRoomShareType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(channelId)
        dest.writeInt(position)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomShareChannel> = object : Parcelable.Creator<VoiceRoomShareChannel> {
            override fun createFromParcel(source: Parcel): VoiceRoomShareChannel {
                // Fields are read in the same order writeToParcel wrote them. valueOf throws if
                // the stored name matches no VoiceRoomShareType constant.
                return VoiceRoomShareChannel(
                    source.readInt(),
                    source.readInt(),
                    VoiceRoomShareType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<VoiceRoomShareChannel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
