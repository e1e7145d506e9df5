/*
 * Holds the data for one gift bubble: the sender, the gift, the count and the receivers. It is
 * sent through a Parcel. writeToParcel and GiftBubbleCreator must handle the fields in the same
 * order, and each nullable number is written after an int flag, with 1 meaning a value follows and
 * 0 meaning null.
 */
package com.caldetia.android.ui.gift.view

import android.os.Parcel
import android.os.Parcelable

/**
 * 气泡数据
 */
data class GiftBubble(
    val comboId: String?,
    val senderUserId: Long?,
    val senderName: String?,
    val senderAvatar: String?,
    val giftName: String?,
    val giftIcon: String?,
    var giftCount: Int?,
    val receiverAvatars: List<String>?,
    val firstReceiverName: String?,
    val senderSVipLevel: Int?
) : Parcelable {
    /**
     * Creates an empty bubble in which every field is null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    override fun describeContents(): Int = 0

    // 可空字段前写入标记: 1 表示有值, 0 表示为空
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(comboId)
            senderUserId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(senderName)
            writeString(senderAvatar)
            writeString(giftName)
            writeString(giftIcon)
            giftCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // Written with writeStringList and read back with createStringArrayList. These two
            // calls are a matched pair.
            writeStringList(receiverAvatars)
            writeString(firstReceiverName)
            // This writes the flag first. The value follows on the next line only when the flag is
            // 1, which matches the last read in the creator.
            writeInt(senderSVipLevel?.let { 1 } ?: 0)
            senderSVipLevel?.let { writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBubble> = GiftBubbleCreator()
    }

    class GiftBubbleCreator : Parcelable.Creator<GiftBubble> {
        /**
         * Reads in exactly the write order. Each flag is read before its value, so moving any
         * field in either method would misalign every field after it.
         */
        override fun createFromParcel(parcel: Parcel): GiftBubble =
            GiftBubble(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        /**
         * Returns an array of the given size in which every slot is null.
         */
        override fun newArray(size: Int): Array<GiftBubble?> = arrayOfNulls(size)

    }
}
