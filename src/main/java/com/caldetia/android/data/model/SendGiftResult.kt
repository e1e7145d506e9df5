/*
 * Wraps one optional Double amount and parcels it as an int presence flag followed by the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendGiftResult(
    var amount: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendGiftResult> {
        override fun createFromParcel(parcel: Parcel): SendGiftResult {
            // A flag of 0 gives a null amount without reading further. Any other flag causes the
            // double to be read, so a present 0.0 stays 0.0 and does not become null.
            return SendGiftResult(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<SendGiftResult?> {
            return arrayOfNulls(size)
        }
    }

}
