/*
 * Groups image, voice and text fast message lists, two nullable flags and a mixed list of
 * FastMessageBase entries, and parcels them field by field. Each nullable field starts with a
 * presence int, and a list then carries its size and its elements. The three typed lists are
 * written through each element's own writeToParcel and read back with the matching CREATOR.
 * fastList goes through writeParcelable and readParcelable so that each element carries its class.
 * createFromParcel must read in the same order that writeToParcel writes.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class FastMessageResponse(
    var imageList: MutableList<FastMessageImage>?,
    var voiceList: MutableList<FastMessageVoice>?,
    var textList: MutableList<FastMessageText>?,
    var inWhiteList: Boolean?,
    var friendWhiteList: Boolean?,
    var fastList: MutableList<FastMessageBase>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FastMessageResponse> {
        /**
         * The suppression covers the cast of the list read for fastList, which has nullable
         * elements, to MutableList<FastMessageBase>?.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FastMessageResponse {
            // Each list: presence flag, element count, then the elements without per-element flags
            return FastMessageResponse(
                parcel.readInt().takeIf { it != 0 }?.run {
                    // This size sets both the initial capacity and the number of elements read; a
                    // size of 0 gives an empty list, not null.
                    val size = parcel.readInt()
                    ArrayList<FastMessageImage>(size).also { list ->
                        repeat(size) { list.add(FastMessageImage.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.run {
                    val size = parcel.readInt()
                    ArrayList<FastMessageVoice>(size).also { list ->
                        repeat(size) { list.add(FastMessageVoice.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.run {
                    val size = parcel.readInt()
                    ArrayList<FastMessageText>(size).also { list ->
                        repeat(size) { list.add(FastMessageText.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.run {
                    val size = parcel.readInt()
                    ArrayList<FastMessageBase?>(size).also { list ->
                        repeat(size) {
                            // readParcelable can return null, so the list is built with nullable
                            // elements and cast afterwards; the class loader is used to find the
                            // element class named in the parcel.
                            list.add(parcel.readParcelable<FastMessageBase>(FastMessageResponse::class.java.classLoader))
                        }
                    }
                } as MutableList<FastMessageBase>?,
            )
        }

        override fun newArray(size: Int): Array<FastMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (imageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two images write 1, then 2, then both image payloads, while a null list
            // writes only 0.
            parcel.writeInt(imageList!!.size)
            imageList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (voiceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voiceList!!.size)
            voiceList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (textList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textList!!.size)
            textList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (inWhiteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (inWhiteList!!) 1 else 0))
        }
        if (friendWhiteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (friendWhiteList!!) 1 else 0))
        }
        if (fastList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fastList!!.size)
            // writeParcelable records each element's class name before its data, which lets
            // readParcelable rebuild every element through its own class.
            fastList!!.forEach { parcel.writeParcelable(it, flags) }
        }
    }
}
