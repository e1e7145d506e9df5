/*
 * Wraps a single nullable show flag in a Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExchangeCoinEnterInfo(
    val show: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag becomes one or two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. createFromParcel maps the second int back to a Boolean with != 0.
        show.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<ExchangeCoinEnterInfo> {
        override fun createFromParcel(parcel: Parcel) = ExchangeCoinEnterInfo(
            parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 }
        )

        override fun newArray(size: Int): Array<ExchangeCoinEnterInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCoinEnterInfo> = Creator()
    }
}
