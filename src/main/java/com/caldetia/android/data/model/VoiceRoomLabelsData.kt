/*
 * Parcelable list of labels plus a locale, written by hand so that a null list stays distinct from
 * an empty one after a round trip. Each label is written with VoiceRoomLabels.writeToParcel and
 * read back through its CREATOR, so both classes must agree on field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomLabelsData(
    val datas: List<VoiceRoomLabels>?,
    val locale: String?
) : Parcelable {
    // List layout: presence flag (0 = null), then size, then each label without per-item flags
    constructor(parcel: Parcel) : this(
        datas = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // For example, a flag of 1 and a size of 2 read exactly two labels and then the
            // locale. An empty list is written as flag 1 and size 0.
            ArrayList<VoiceRoomLabels>(size).apply {
                repeat(size) { add(VoiceRoomLabels.CREATOR.createFromParcel(parcel)) }
            }
        },
        locale = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (datas == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(datas.size)
                for (label in datas) {
                    label.writeToParcel(this, flags)
                }
            }
            writeString(locale)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VoiceRoomLabelsData> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomLabelsData {
            return VoiceRoomLabelsData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomLabelsData?> {
            return arrayOfNulls(size)
        }
    }
}
