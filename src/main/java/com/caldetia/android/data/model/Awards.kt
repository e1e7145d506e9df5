/*
 * Holds one award record and passes it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the twelve fields in the same order. Each nullable number
 * is written as an int flag (1 present, 0 null) followed by its value, while strings go straight
 * through writeString and readString.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 中奖数据
 *
 */
data class Awards(
    var giftAv: String? = "",
    var giftGif: String? = "",
    var giftIco: String? = "",
    var giftId: Long? = 0,
    var giftImg: String? = "",
    var giftName: String? = "",
    var price: String? = "",
    var receiverId: Long? = 0,
    var receiverNickname: String? = "",
    var avHorizontal: Int? = 2,
    var avVertical: Int? = 8,
    var giftCount: Int? = 0,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. A flag of 0 gives null, not the
     * constructor default, so an avHorizontal written as null comes back null, not 2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftAv);
        parcel.writeString(giftGif);
        parcel.writeString(giftIco);
        // Writes flag 1 and then the Long, or only 0 for null. The reader takes the flag first to
        // learn whether a Long follows.
        giftId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0);
        parcel.writeString(giftImg);
        parcel.writeString(giftName);
        parcel.writeString(price);
        receiverId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0);
        parcel.writeString(receiverNickname)
        // This uses the same flag-then-value layout as giftId, split into two statements: the flag
        // is always written, and the value only when it is non-null.
        parcel.writeInt(avHorizontal?.let { 1 } ?: 0)
        avHorizontal?.let { parcel.writeInt(it) }
        parcel.writeInt(avVertical?.let { 1 } ?: 0)
        avVertical?.let { parcel.writeInt(it) }
        parcel.writeInt(giftCount?.let { 1 } ?: 0)
        giftCount?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Awards> {
        override fun createFromParcel(parcel: Parcel): Awards {
            return Awards(parcel)
        }

        override fun newArray(size: Int): Array<Awards?> {
            return arrayOfNulls(size)
        }
    }


}
