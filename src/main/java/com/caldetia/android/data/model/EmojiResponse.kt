/*
 * Parcels two nullable gap values followed by a nullable list of EmojiData. Each element is
 * written and read through EmojiData's own writeToParcel and CREATOR, so the nested lists travel
 * inside this parcel. The field order differs from EmojiDatas: here the gaps come first and the
 * list last, and the Creator reads in exactly that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class EmojiResponse(
    var chatGapSecond: Int?,
    var roomGapSecond: Int?,
    val datas: MutableList<EmojiData>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence marker
        val chatGap = chatGapSecond
        if (chatGap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatGap)
        }
        val roomGap = roomGapSecond
        if (roomGap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomGap)
        }
        // Each EmojiData writes its own marker, list and memeType, so the elements vary in length
        // and can only be read back one after another.
        val emojiDatas = datas
        if (emojiDatas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emojiDatas.size)
            for (data in emojiDatas) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmojiResponse> {
        override fun createFromParcel(parcel: Parcel): EmojiResponse {
            val chatGap = if (parcel.readInt() == 0) null else parcel.readInt()
            val roomGap = if (parcel.readInt() == 0) null else parcel.readInt()
            val emojiDatas = if (parcel.readInt() == 0) {
                null
            } else {
                // The count read here sets how many EmojiData records follow. With size 2 the loop
                // calls EmojiData.CREATOR twice, and each call consumes one complete nested
                // record.
                val size = parcel.readInt()
                val items = ArrayList<EmojiData>(size)
                repeat(size) { items.add(EmojiData.CREATOR.createFromParcel(parcel)) }
                items
            }
            return EmojiResponse(chatGap, roomGap, emojiDatas)
        }

        override fun newArray(size: Int): Array<EmojiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiResponse> = Creator()
    }
}
