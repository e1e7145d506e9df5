/*
 * Writes a gift notification to a Parcel and rebuilds it: its combo, its gift ID, its receivers
 * and its inside gifts. writeToParcel writes the combo and the ID, then each list as a count
 * followed by its elements. createFromParcel reads that same sequence and hands each element to
 * the element type's own CREATOR. Neither list has a null marker, so both lists are always
 * present, and an empty list is a lone count of 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftNotify(
    val giftCombo : GiftCombo,
    val giftId : Long,
    val receivers : List<Receiver>,
    val insideGifts : List<InsideGifts>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftNotify> = object : Parcelable.Creator<GiftNotify> {
            override fun createFromParcel(parcel: Parcel): GiftNotify {
                val giftCombo = GiftCombo.CREATOR.createFromParcel(parcel)
                val giftId = parcel.readLong()
                // The count written by writeToParcel sizes the list up front and drives the loop;
                // a count of 0 gives an empty list.
                val size = parcel.readInt()
                val receivers = ArrayList<Receiver>(size).apply {
                    var i = 0
                    while (i != size) {
                        add(Receiver.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                // Every receiver must be read before this count, because the count sits directly
                // after the last receiver in the parcel.
                val sizeCount = parcel.readInt()
                val insideGifts = ArrayList<InsideGifts>(sizeCount).apply {
                    var i = 0
                    while (i != sizeCount) {
                        add(InsideGifts.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return GiftNotify(giftCombo, giftId, receivers, insideGifts)
            }

            override fun newArray(size: Int): Array<GiftNotify?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        giftCombo.writeToParcel(dest, flag)
        dest.writeLong(giftId)
        dest.writeInt(receivers.size)
        var receiverIterator: Iterator<Receiver> = receivers.iterator()
        while (receiverIterator.hasNext()) {
            receiverIterator.next().writeToParcel(dest, flag)
        }
        dest.writeInt(insideGifts.size)
        var insideGiftsIterator: Iterator<InsideGifts> = insideGifts.iterator()
        while (insideGiftsIterator.hasNext()) {
            insideGiftsIterator.next().writeToParcel(dest, flag)
        }
    }
}
