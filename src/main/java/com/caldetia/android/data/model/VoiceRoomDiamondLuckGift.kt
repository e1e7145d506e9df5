/*
 * Carries a gift record for a voice room, plus two local fields, across Android Parcels.
 * writeToParcel writes seven strings, then the user and room ids, content, the count list, and
 * last the local id and count. The private constructor reads in exactly that sequence, so adding
 * or moving a field means changing both. Every nullable non-string field is preceded by a 0/1
 * presence flag, and the list also carries its size.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomDiamondLuckGift(
    val nick: String?,
    val giftId: String?,
    val amount: String?,
    val times: String?,
    val giftIco: String?,
    val giftName: String?,
    val avatarUrl: String?,
    val userId: Long?,
    val roomId: Long?,
    val content: String?,
    val timesCounts: List<VoiceRoomGiftCounts>?,
    var idLocal: Int?,
    var timesCountLocal: VoiceRoomGiftCounts?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let {
            // After a nonzero flag comes the size, then that many elements; two entries give 1, 2,
            // element, element, and an empty list gives 1, 0.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<VoiceRoomGiftCounts>(size).apply { repeat(size) { add(VoiceRoomGiftCounts.CREATOR.createFromParcel(parcel)) } }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else VoiceRoomGiftCounts.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        parcel.writeString(giftId)
        parcel.writeString(amount)
        parcel.writeString(times)
        parcel.writeString(giftIco)
        parcel.writeString(giftName)
        parcel.writeString(avatarUrl)
        // The flag keeps a null id apart from 0L, which a bare writeLong could not do.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(content)
        if (timesCounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timesCounts.size)
            // Each element writes its own fields inline; the reader relies on the size written
            // just above to know how many to read.
            timesCounts.forEach { it.writeToParcel(parcel, flags) }
        }
        if (idLocal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idLocal!!)
        }
        if (timesCountLocal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timesCountLocal!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomDiamondLuckGift> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomDiamondLuckGift {
            return VoiceRoomDiamondLuckGift(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomDiamondLuckGift?> {
            return arrayOfNulls(size)
        }
    }
}
