/*
 * Carries a key plus a list of per-user coin totals through a Parcel. The list is encoded as a
 * presence marker, a count, then each VoiceRoomCoin in turn, and createFromParcel decodes the same
 * sequence.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 语音房实时更新用户coin.
 */
data class VoiceRoomChangeCoinMessage(
    var openKey: String? = "",
    var changes: MutableList<VoiceRoomCoin>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openKey)
        // Copied to a local so the null check can smart-cast; the mutable property cannot be
        // smart-cast directly.
        val changes = this.changes
        if (changes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many entries to consume; an
            // empty list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(changes.size)
            for (value in changes) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomChangeCoinMessage> =
            object : Parcelable.Creator<VoiceRoomChangeCoinMessage> {
                override fun createFromParcel(parcel: Parcel): VoiceRoomChangeCoinMessage {
                    return VoiceRoomChangeCoinMessage(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            // Decoding always builds an ArrayList, so the restored list is
                            // mutable.
                            val list = ArrayList<VoiceRoomCoin>(size)
                            for (i in 0 until size) {
                                list.add(VoiceRoomCoin.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomChangeCoinMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
