/*
 * Bundles a currency code, several balance and income amounts, a list of exchange items and a day
 * count, and flattens them into a Parcel. Every nullable field after currencyCode is written as an
 * int marker (0 for null, 1 for present) followed by the value, and the nested Creator reads it
 * all back in the same sequence. The item list is nested by calling each ExchangeCoinItem's own
 * writeToParcel and is read back through its CREATOR, so ExchangeCoinItem's write and read must
 * stay in step with this class.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExchangeCoinData(
    val currencyCode: String?,
    val withdrawMoneyBalance: Double?,
    val lastXDaysIncome: Double?,
    val limitAmountBalance: Double?,
    val limitAmount: Double?,
    val exchangeList: List<ExchangeCoinItem>?,
    val lastXDays: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        withdrawMoneyBalance.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeDouble(it)
            }
        }
        lastXDaysIncome.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeDouble(it)
            }
        }
        limitAmountBalance.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeDouble(it)
            }
        }
        limitAmount.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeDouble(it)
            }
        }
        // A list of two items writes marker 1, count 2, then the first item's fields and the
        // second item's fields. An empty list writes 1, 0 and reads back as an empty list, not
        // null.
        exchangeList.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                // Size followed by each item written in place, without per-item markers
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        lastXDays.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeInt(it)
            }
        }
    }

    class Creator : Parcelable.Creator<ExchangeCoinData> {
        override fun createFromParcel(parcel: Parcel) = ExchangeCoinData(
            parcel.readString(),
            parcel.let { if (it.readInt() == 0) null else it.readDouble() },
            parcel.let { if (it.readInt() == 0) null else it.readDouble() },
            parcel.let { if (it.readInt() == 0) null else it.readDouble() },
            parcel.let { if (it.readInt() == 0) null else it.readDouble() },
            parcel.let {
                if (it.readInt() == 0) {
                    null
                } else {
                    // The count read here bounds the loop. Each createFromParcel call must consume
                    // exactly one item's data, or every later field, including lastXDays, is read
                    // from the wrong position.
                    val size = it.readInt()
                    val list = ArrayList<ExchangeCoinItem>(size)
                    for (i in 0 until size) {
                        list.add(ExchangeCoinItem.CREATOR.createFromParcel(it))
                    }
                    list
                }
            },
            parcel.let { if (it.readInt() == 0) null else it.readInt() }
        )

        override fun newArray(size: Int): Array<ExchangeCoinData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCoinData> = Creator()
    }
}
