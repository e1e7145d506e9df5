/*
 * Bundles a list of coin statements, a currency code and an optional income count for passing
 * between Android components. writeToParcel emits a 0/1 flag for rows, then the row count and each
 * row, then the currency code, then a 0/1 flag followed by the nested IncomeCountResult. The
 * creator reads the same steps in the same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.CoinStatement

class IncomeStatements(
    val rows: List<CoinStatement>?,
    val currencyCode: String?,
    val incomeCountResult: IncomeCountResult?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size first, then each row without a per-item null marker
            parcel.writeInt(rows.size)
            for (row in rows) {
                row.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(currencyCode)
        if (incomeCountResult == null) {
            parcel.writeInt(0)
            // Nothing follows a 0 flag, because the reader stops there and yields null.
            return
        }
        parcel.writeInt(1)
        incomeCountResult.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeStatements> = object : Parcelable.Creator<IncomeStatements> {
            override fun createFromParcel(parcel: Parcel): IncomeStatements {
                var arrayList: MutableList<CoinStatement>? = null
                // A nonzero flag means rows were written. For example, flag 1 and size 2 read two
                // CoinStatements, while flag 0 leaves rows null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val arrayList2: MutableList<CoinStatement> =
                        ArrayList(size)
                    for (i in 0 until size) {
                        arrayList2.add(CoinStatement.CREATOR.createFromParcel(parcel))
                    }
                    arrayList = arrayList2
                }
                return IncomeStatements(
                    arrayList,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else IncomeCountResult.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<IncomeStatements?> {
                return arrayOfNulls(size)
            }
        }
    }
}
