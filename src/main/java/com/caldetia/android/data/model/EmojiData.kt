/*
 * Parcels a nullable list of LitaEmoji together with a memeType string. Writing flattens the list
 * as a marker, a count and each element's own parcel form. The Creator rebuilds the list through
 * LitaEmoji.CREATOR before reading the string, so both sides must keep that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class EmojiData(var list: MutableList<LitaEmoji>?, var memeType: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0/1 marks whether the list follows, then its size and items
            val emojis = list
            if (emojis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(emojis.size)
                for (emoji in emojis) {
                    emoji.writeToParcel(this, flags)
                }
            }
            writeString(memeType)
        }
    }

    class Creator : Parcelable.Creator<EmojiData> {
        override fun createFromParcel(parcel: Parcel): EmojiData {
            return with(parcel) {
                // A zero marker yields a null list; otherwise the size decides how many elements
                // are read. For example, marker 1 with size 3 reads three emoji records, and size
                // 0 gives an empty, non-null list.
                val emojis = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val items = ArrayList<LitaEmoji>(size)
                    repeat(size) { items.add(LitaEmoji.CREATOR.createFromParcel(this)) }
                    items
                }
                EmojiData(
                    emojis,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<EmojiData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiData> = Creator()
    }
}
