/*
 * Parcelable holder for a nickname and a diamonds string. writeToParcel and CREATOR must handle
 * the two strings in the same order, nickname first.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomJackpotAward(
    val nickname: String?,
    val diamonds: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeString(diamonds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomJackpotAward> {
            override fun createFromParcel(source: Parcel): VoiceRoomJackpotAward {
                // The arguments are positional, so the read order must match the write order.
                // Swapping them would silently exchange nickname and diamonds.
                return VoiceRoomJackpotAward(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<VoiceRoomJackpotAward?>  = arrayOfNulls(size)
        }
    }
}
