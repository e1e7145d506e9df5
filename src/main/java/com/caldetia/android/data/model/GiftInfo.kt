/*
 * Describes a gift shelf made of its gifts, the allowed send sizes, a type string and a native tab
 * name, and parcels it. The type string alone decides whether the shelf counts as basic or box.
 * Each list is written as its count followed by its elements, and the Creator reads the count
 * first to rebuild the list in the same order. giftsSplit is not written, so it comes back null
 * after unparcelling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftInfo(
    val datas: List<Gift>,
    val sendSizes: List<Int>,
    var type: String?,
    var tabNameNative: String?
): Parcelable {
    /** The shelf's gifts split into panel pages (set locally when the shelf is loaded; not parcelled, nor read from JSON). */
    @Transient var giftsSplit: ArrayList<ArrayList<Gift>>? = null

    /**
     * Only the exact strings "chat" and "voiceroom" match. A null or other type returns false
     * here, and the same holds for isBoxGiftShelf.
     */
    fun isBasicGiftShelf() : Boolean {
        return type == "chat" || type == "voiceroom"
    }

    fun isBoxGiftShelf() : Boolean {
        return type == "goodluck_voiceroom" || type == "goodluck_chat"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(datas.size)
        for (gift in datas) {
            gift.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sendSizes.size)
        for (size in sendSizes) {
            parcel.writeInt(size)
        }
        parcel.writeString(type)
        parcel.writeString(tabNameNative)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            val giftCount = parcel.readInt()
            val gifts = ArrayList<Gift>(giftCount)
            for (i in 0 until giftCount) {
                // Each Gift reads straight from the shared parcel, so it must consume exactly what
                // Gift.writeToParcel wrote, or the reads that follow shift.
                gifts.add(Gift.CREATOR.createFromParcel(parcel))
            }
            val sizeCount = parcel.readInt()
            val sizes = ArrayList<Int>(sizeCount)
            for (i in 0 until sizeCount) {
                sizes.add(parcel.readInt())
            }
            return GiftInfo(gifts, sizes, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GiftInfo> = Creator()
    }
}
