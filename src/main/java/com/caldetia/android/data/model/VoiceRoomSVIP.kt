/*
 * Holds an optional list of VoiceRoomSVIPItem rows and an optional next string, both defaulting to
 * null. The list is written behind a 0/1 presence int, then as a count plus each item's data. next
 * follows, and CREATOR reads in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomSVIP(
    val rows: List<VoiceRoomSVIPItem>? = null,
    val next: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes just 0, while an empty list writes 1 then 0, so the reader keeps null
        // and empty apart.
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            for (data in rows) {
                data.writeToParcel(dest, flags)
            }
        }
        dest.writeString(next)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomSVIP> =
            object : Parcelable.Creator<VoiceRoomSVIP> {
                override fun createFromParcel(source: Parcel): VoiceRoomSVIP {
                    return VoiceRoomSVIP(
                        if (source.readInt() == 0) null else arrayListOf<VoiceRoomSVIPItem>().apply {
                            repeat(source.readInt()) {
                                add(VoiceRoomSVIPItem.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomSVIP?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
