/*
 * Moves a gift guide bubble's countdown, icon, id and prices through a Parcel. Only countdown, a
 * nullable Long, needs an int presence flag, while the four strings are written and read in the
 * same fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomGiftGuideBubbleInfo(
    var countdown :Long?,
    var giftIcon :String?,
    var giftId:String?,
    var originalPrice :String?,
    var price :String?)
    :Parcelable{
    companion object CREATOR : Parcelable.Creator<RoomGiftGuideBubbleInfo> {
        override fun createFromParcel(parcel: Parcel): RoomGiftGuideBubbleInfo {

            val countdown = if (parcel.readInt() == 0) null else parcel.readLong()
            val giftIcon = parcel.readString()
            val giftId = parcel.readString()
            val originalPrice = parcel.readString()
            val price = parcel.readString()
            return RoomGiftGuideBubbleInfo(
                countdown,
                giftIcon,
                giftId,
                originalPrice,
                price
            )
        }

        override fun newArray(size: Int): Array<RoomGiftGuideBubbleInfo?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a single 0. Otherwise it writes 1 followed by the long, and createFromParcel
        // reads the flag first and reads the long only when the flag is nonzero.
        if (countdown == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(countdown!!) }
        parcel.writeString(giftIcon)
        parcel.writeString(giftId)
        parcel.writeString(originalPrice)
        parcel.writeString(price)

    }
    override fun describeContents(): Int {
        return 0
    }

}
