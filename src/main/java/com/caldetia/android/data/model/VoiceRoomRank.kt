/*
 * Bundles a list of VoiceRoomRankItem rows with an optional total as a Parcelable. The list is
 * written as a count followed by each item's own parcel data, then the total behind a 0/1 presence
 * int, and CREATOR reads in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomRank(
    val rows: List<VoiceRoomRankItem>,
    val total: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Two rows with total 5.0 write 2, row data, row data, 1, 5.0, while an empty list writes
        // only 0 before the total flag.
        dest.writeInt(rows.size)
        for (data in rows) {
            data.writeToParcel(dest, flags)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomRank> =
            object : Parcelable.Creator<VoiceRoomRank> {
                override fun createFromParcel(source: Parcel): VoiceRoomRank {
                    return VoiceRoomRank(
                        arrayListOf<VoiceRoomRankItem>().apply {
                            // repeat does nothing for a count of zero or below, so such a count
                            // yields an empty list.
                            repeat(source.readInt()) {
                                add(VoiceRoomRankItem.CREATOR.createFromParcel(source))
                            }
                        },
                        if (source.readInt() == 0) null else source.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomRank?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
