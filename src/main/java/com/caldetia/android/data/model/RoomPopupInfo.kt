/*
 * Carries three optional integers, four optional strings and an optional double price through an
 * Android Parcel. writeToParcel and the Parcel constructor must visit the fields in the same
 * order. Each nullable number is sent as a 0/1 presence int, followed by its value only when it is
 * present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPopupInfo(
    var nDelay: Int?,
    var yDelay: Int?,
    var countdown: Int?,
    var giftId: String?,
    var originalPrice: String?,
    var pic: String?,
    var price: Double?,
    var pic2: String?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A 0 flag leaves the number null and reads nothing
     * more, so reordering any field would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    /**
     * Truncates rather than rounds: a price of 12.9 gives "12", -1.5 gives "-1", and a null price
     * gives "0".
     */
    fun getGiftPrice(): String {
        return price?.toInt()?.toString() ?: "0"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nDelay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.nDelay as Int)
        }
        if (yDelay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.yDelay as Int)
        }
        if (countdown == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.countdown as Int)
        }
        parcel.writeString(giftId)
        parcel.writeString(originalPrice)
        parcel.writeString(pic)
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(this.price as Double)
        }
        parcel.writeString(pic2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPopupInfo> {
            override fun createFromParcel(parcel: Parcel): RoomPopupInfo {
                return RoomPopupInfo(parcel)
            }

            override fun newArray(size: Int): Array<RoomPopupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
