/*
 * Holds the details of one gift send (receivers, gift, count, room, combo state, host and send
 * type) and writes them to and reads them from a Parcel by hand. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. CREATOR hands that constructor to
 * Android.
 */
package com.caldetia.android.ui.gift.data

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.SendGiftType

/**
 * 发送礼物参数
 */
data class SendGiftParams(
    val receiverCount: Int,
    val receiverIds: String,
    val gift: Gift,
    val count: Int,
    val roomId: Long,
    val source: String?,
    val allMic: Boolean,
    val giftComboId: String?,
    val giftComboCount: Int,
    val isShowGiftCombo: Boolean,
    val receivers: List<GiftReceiver>?,
    val hostId: Long?,
    val sendGiftType: SendGiftType
) : Parcelable {
    /**
     * Booleans are read back as nonzero ints. The receivers list and hostId each follow a 0/1
     * presence flag. sendGiftType is rebuilt from its enum name, so a missing name fails the read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        Gift.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<GiftReceiver>(size)
            for (index in 0 until size) {
                list.add(GiftReceiver.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()?.let { SendGiftType.valueOf(it) }!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(receiverCount)
        parcel.writeString(receiverIds)
        gift.writeToParcel(parcel, flags)
        parcel.writeInt(count)
        parcel.writeLong(roomId)
        parcel.writeString(source)
        parcel.writeInt(if (allMic) 1 else 0)
        parcel.writeString(giftComboId)
        parcel.writeInt(giftComboCount)
        parcel.writeInt(if (isShowGiftCombo) 1 else 0)
        // A flag of 0 means null. Otherwise 1 is followed by the size and each receiver, which
        // lets the reader tell a null list from an empty one.
        if (null === receivers) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receivers.size)
            receivers.forEach { it.writeToParcel(parcel, flags) }
        }
        if (null === hostId) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hostId!!)
        }
        // The enum is stored by its name, so the reader needs the same constant names.
        parcel.writeString(sendGiftType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendGiftParams> {
            override fun createFromParcel(parcel: Parcel): SendGiftParams {
                return SendGiftParams(parcel)
            }

            override fun newArray(size: Int): Array<SendGiftParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
