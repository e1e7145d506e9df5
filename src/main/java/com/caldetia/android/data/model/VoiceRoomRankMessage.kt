/*
 * Wraps a list of VoiceRoomRankItem values as a Parcelable. The list is written as a count
 * followed by each item's parcel data, and CREATOR reads the count and then that many items, so
 * the item layout must match VoiceRoomRankItem.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomRankMessage(
    val ranks: List<VoiceRoomRankItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ranks.size)
        for (data in ranks) {
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomRankMessage> =
            object : Parcelable.Creator<VoiceRoomRankMessage> {
                override fun createFromParcel(source: Parcel): VoiceRoomRankMessage {
                    return VoiceRoomRankMessage(
                        arrayListOf<VoiceRoomRankItem>().apply {
                            // An empty list round-trips as a single 0 and is rebuilt as an empty
                            // ArrayList.
                            repeat(source.readInt()) {
                                add(VoiceRoomRankItem.CREATOR.createFromParcel(source))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomRankMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
