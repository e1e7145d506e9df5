/*
 * Carries a nullable list of IncomeStatement rows plus a required currency code through a Parcel.
 * The rows go first as a flag, a count and each row, then the code string, and createFromParcel
 * reads them back in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class IncomeStatements(val rows: List<IncomeStatement>?, val currencyCode: String) :  Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        rows?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(currencyCode)
    }

    companion object CREATOR : Parcelable.Creator<IncomeStatements> {
        override fun createFromParcel(parcel: Parcel): IncomeStatements {
            val rows: List<IncomeStatement>? = parcel.run {
                val hasItem = readInt()
                if (hasItem != 0) ArrayList<IncomeStatement>().apply {
                    for (i in 0 until readInt()) {
                        add(IncomeStatement.CREATOR.createFromParcel(this@run))
                    }
                } else null
            }
            val code = parcel.readString()
            // currencyCode is non-null when written, so the string read here is expected to be
            // present, and !! throws if it is not.
            return IncomeStatements(rows, code!!)
        }

        override fun newArray(size: Int): Array<IncomeStatements?> {
            return arrayOfNulls(size)
        }
    }
}
