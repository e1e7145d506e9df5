/*
 * Holds one income entry as a Parcelable. Fields are written and read in one fixed order (amount,
 * direction, remark, createTime, message, incomeBalanceText, currencyCode), so any change must be
 * made on both sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class IncomeStatement(
    val amount: String,
    val direction: Int,
    val remark: String?,
    val createTime: Long,
    val message: String?,
    val incomeBalanceText: String?,
    var currencyCode: String?
) : Parcelable {
    /**
     * amount is read with !!, so a parcel whose first string is null throws NullPointerException;
     * writeToParcel always writes a non-null amount because the property type is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeInt(direction)
        parcel.writeString(remark)
        parcel.writeLong(createTime)
        parcel.writeString(message)
        parcel.writeString(incomeBalanceText)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeStatement> {
        override fun createFromParcel(parcel: Parcel): IncomeStatement {
            return IncomeStatement(parcel)
        }

        override fun newArray(size: Int): Array<IncomeStatement?> {
            return arrayOfNulls(size)
        }
    }
}
