/*
 * Bundles an optional player, an optional gift list and an optional gift wall into one Parcelable.
 * Each field is written as an int presence flag, 0 for absent or 1 for present, followed by its
 * payload. createFromParcel reads the three sections in the same order and passes each nested
 * object to its own CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ReceivedGifts(
    val player: ReceivedPlayer?,
    val gifts: List<ReceivedGift>? = null,
    val giftWall: GiftWall?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (player == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player.writeToParcel(parcel, flags)
        }
        if (gifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the elements so the reader knows how many to read
            // back. An empty list writes 1 then 0, and it comes back as an empty list, not null.
            parcel.writeInt(gifts.size)
            for (gift in gifts) {
                gift.writeToParcel(parcel, flags)
            }
        }
        if (giftWall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftWall.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceivedGifts> {
        override fun createFromParcel(parcel: Parcel): ReceivedGifts {
            val player = if (parcel.readInt() == 0) null else ReceivedPlayer.CREATOR.createFromParcel(parcel)
            val gifts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ReceivedGift>(size)
                repeat(size) {
                    list.add(ReceivedGift.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // This line tests for nonzero where the others test for zero. With the 0 or 1 flags
            // written above, both tests pick the same branch.
            val giftWall = if (parcel.readInt() != 0) GiftWall.CREATOR.createFromParcel(parcel) else null
            return ReceivedGifts(player, gifts, giftWall)
        }

        override fun newArray(size: Int): Array<ReceivedGifts?> {
            return arrayOfNulls(size)
        }
    }
}
