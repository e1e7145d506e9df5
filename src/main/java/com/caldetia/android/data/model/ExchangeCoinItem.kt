/*
 * Carries one coin-exchange option, with its SKU, amounts and display strings, across Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must walk the twelve fields in the same
 * order, because a Parcel holds no field names. Strings go straight through writeString and
 * readString, while each nullable number or boolean is preceded by an int flag: 0 for null, 1 for
 * present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExchangeCoinItem (
    val skuId: String?,
    val locale: String?,
    val coin: Int?,
    val withdrawAmount: String?,
    val withdrawMoney: Double?,
    val withdrawMoneyOriginal: Double?,
    var currencyCode: String?,
    var displayCoin: String?,
    var displayPrice: String?,
    var originalDisplayPrice: String?,
    var isLimit: Boolean?,
    var isDisable: Boolean?,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ExchangeCoinItem> {
        override fun createFromParcel(parcel: Parcel): ExchangeCoinItem {
            // Each argument is read in constructor order. For flagged fields the first readInt is
            // the flag, and the value is read only when that flag is nonzero, so a null consumes
            // one int rather than two.
            return ExchangeCoinItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ExchangeCoinItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(locale)
        coin?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(withdrawAmount)
        withdrawMoney?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        withdrawMoneyOriginal?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(currencyCode)
        parcel.writeString(displayCoin)
        parcel.writeString(displayPrice)
        parcel.writeString(originalDisplayPrice)
        // A Boolean takes two ints when present: true writes 1 then 1, false writes 1 then 0, and
        // null writes a single 0.
        isLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isDisable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
