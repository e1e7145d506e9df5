/*
 * Parcelable holder for one SKU's price details: the strings are written as they are, the optional
 * priceAmount is guarded by a presence int, and CREATOR reads everything back in write order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkuDetailData(
    var skuId: String?,
    var priceCurrencyCode: String?,
    var price: String?,
    var priceAmount: Long? = null,
    var formattedPrice: String? = null
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skuId)
        dest.writeString(priceCurrencyCode)
        dest.writeString(price)
        // A set priceAmount takes an int 1 plus a long (for example 1 then 990000), while null
        // takes only an int 0; formattedPrice follows in either case.
        priceAmount?.also {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(formattedPrice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkuDetailData> {
            override fun createFromParcel(source: Parcel): SkuDetailData {
                return SkuDetailData(
                    skuId = source.readString(),
                    priceCurrencyCode = source.readString(),
                    price = source.readString(),
                    priceAmount = source.let {
                        if (it.readInt() == 0) {
                            null
                        } else {
                            it.readLong()
                        }
                    },
                    formattedPrice = source.readString()
                )
            }

            override fun newArray(size: Int): Array<SkuDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
