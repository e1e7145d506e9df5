/*
 * Wraps an optional list of bank items and parcels it by hand: writeToParcel emits a presence
 * flag, the count and then each item's fields. readBanks in the companion reads them back in
 * exactly that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawBanks(
        var banks: List<WithdrawBankItem>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            readBanks(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val banks = banks
        // A presence flag first, then the size and each item
        if (banks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two items the parcel holds 1, 2 and then six strings.
            parcel.writeInt(banks.size)
            for (item in banks) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawBanks> {
        override fun createFromParcel(parcel: Parcel): WithdrawBanks {
            return WithdrawBanks(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawBanks?> {
            return arrayOfNulls(size)
        }

        private fun readBanks(parcel: Parcel): ArrayList<WithdrawBankItem>? {
            // A flag of 0 restores null, which stays distinct from an empty list written as 1 then
            // 0.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // A negative size read here makes the ArrayList constructor throw.
            val list = ArrayList<WithdrawBankItem>(size)
            for (i in 0 until size) {
                list.add(WithdrawBankItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}
