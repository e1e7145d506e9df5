/*
 * Moves a nullable LitaEmoji list and two nullable second counts through a Parcel. writeToParcel
 * lays out three marked sections in order: list, chatGapSecond, roomGapSecond. createFromParcel in
 * the Creator consumes them in the same sequence, so any added field has to be placed at the same
 * position on both sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class EmojiDatas(
    var datas: MutableList<LitaEmoji>?,
    var chatGapSecond: Int?,
    var roomGapSecond: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each nullable value is preceded by a 0/1 presence marker
            val emojis = datas
            if (emojis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(emojis.size)
                for (emoji in emojis) {
                    emoji.writeToParcel(this, flags)
                }
            }
            // The marker keeps a null gap distinct from a real 0, which a bare writeInt could not
            // express.
            val chatGap = chatGapSecond
            if (chatGap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(chatGap)
            }
            val roomGap = roomGapSecond
            if (roomGap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(roomGap)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmojiDatas> {
        override fun createFromParcel(parcel: Parcel): EmojiDatas {
            val emojis = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<LitaEmoji>(size)
                repeat(size) { items.add(LitaEmoji.CREATOR.createFromParcel(parcel)) }
                items
            }
            // Each read pair mirrors the write: for chatGapSecond = 5 the parcel holds 1 then 5,
            // giving 5. A lone 0 gives null, and the next int then belongs to roomGapSecond.
            val chatGap = if (parcel.readInt() == 0) null else parcel.readInt()
            val roomGap = if (parcel.readInt() == 0) null else parcel.readInt()
            return EmojiDatas(emojis, chatGap, roomGap)
        }

        override fun newArray(size: Int): Array<EmojiDatas?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiDatas> = Creator()
    }
}
