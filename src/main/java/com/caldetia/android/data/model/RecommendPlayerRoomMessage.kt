/*
 * Parcels a list of recommended room cards, handing each element to the card's own writeToParcel
 * and CREATOR. A null list is written as a single 0 marker. A non-null list is written as marker
 * 1, its size, then each card in iteration order, so an empty list comes back empty rather than
 * null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendPlayerRoomMessage(
    val cards: List<RecommendPlayerRoomCard>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cards == null) parcel.writeInt(0) else {
            // presence flag, then element count, then the elements
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            val iterator = cards.iterator()
            while (iterator.hasNext()) iterator.next().writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPlayerRoomMessage> {
        override fun createFromParcel(parcel: Parcel): RecommendPlayerRoomMessage {
            return RecommendPlayerRoomMessage(
                if (parcel.readInt() == 0) null else {
                    parcel.run Scope@{
                        val size = readInt()
                        // Pre-sizes the list to the count read and inserts each card at index it,
                        // which rebuilds the written order; for example, a size of 3 reads three
                        // cards into indexes 0, 1 and 2.
                        return@Scope ArrayList<RecommendPlayerRoomCard>(size).apply {
                            repeat(size) {
                                add(it, RecommendPlayerRoomCard.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RecommendPlayerRoomMessage?> {
            return arrayOfNulls(size)
        }
    }
}
