/*
 * Parcels a noble purchase request made of a level, a buy type, a price and a room id. Each
 * nullable number is preceded by a presence int, 0 for null and 1 otherwise, and the buy type
 * relies on writeString's own null handling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BuyNobleBody(
    val nobleLevel: Int?,
    val buyType: String?,
    val price: Double?,
    val roomId: Long?,
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if(nobleLevel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nobleLevel)
            }
            writeString(buyType)
            if(price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // price is a val here, so it smart-casts without !!.
                writeDouble(price)
            }
            if(roomId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(roomId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BuyNobleBody> {
        override fun createFromParcel(parcel: Parcel): BuyNobleBody {
            // Fields are read in write order. For example, level 3, a null type, no price and room
            // 7 come back from the stream 1, 3, null string, 0, 1, 7.
            return parcel.run {
                BuyNobleBody(
                    nobleLevel = if(readInt() == 0) null else readInt(),
                    buyType = readString(),
                    price = if(readInt() == 0) null else readDouble(),
                    roomId = if(readInt() == 0) null else readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<BuyNobleBody?> {
            return arrayOfNulls(size)
        }
    }
}
