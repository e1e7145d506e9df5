/*
 * Holds one exchange-history entry and moves it through a Parcel in declaration order, the same
 * order createFromParcel reads back.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExchangeCoinRecord (
    val createTime: Long?,
    val withdrawMoney: Double?,
    val coin: Int?,
    val currencyCode: String?,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ExchangeCoinRecord> {
        override fun createFromParcel(parcel: Parcel): ExchangeCoinRecord {
            // Each of the three nullable numbers starts with a presence int. A record with
            // createTime null but the other fields set begins 0, 1, withdrawMoney, 1, coin, and
            // currencyCode follows as a plain string.
            return ExchangeCoinRecord(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExchangeCoinRecord?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No special objects such as file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        createTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        withdrawMoney?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        coin?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(currencyCode)
    }
}
