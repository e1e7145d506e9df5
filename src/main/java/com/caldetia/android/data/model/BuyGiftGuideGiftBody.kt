/*
 * Parcels a gift purchase request with a room id, gift id, price and original price. Each number
 * gets a 0/1 presence int before its value, while each string goes through writeString, which
 * already encodes null. createFromParcel must read the four fields in exactly the order they were
 * written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BuyGiftGuideGiftBody(
    val roomId: Long?,
    val giftId: String?,
    var price: Double?,
    var originalPrice: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if(roomId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeLong(roomId)
            }
            writeString(giftId)
            if(price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // price is a var, so the compiler cannot smart-cast it after the null check above,
                // and !! reads it again as non-null.
                writeDouble(price!!)
            }
            writeString(originalPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<BuyGiftGuideGiftBody> {
        override fun createFromParcel(parcel: Parcel): BuyGiftGuideGiftBody {
            return parcel.run {
                BuyGiftGuideGiftBody(
                    roomId = if(readInt() == 0) null else readLong(),
                    giftId = readString(),
                    price = if (readInt() == 0) null else readDouble(),
                    originalPrice = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<BuyGiftGuideGiftBody?> {
            return arrayOfNulls(size)
        }
    }

}
