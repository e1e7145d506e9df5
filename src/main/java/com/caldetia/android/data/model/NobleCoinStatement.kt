/*
 * Describes one coin statement entry and parcels its six constructor fields in declaration order.
 * It also offers a lazily built display string for the amount.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.v_2

class NobleCoinStatement(
    var amount: String?,
    val direction: String?,
    val title: String?,
    val createTime: Long,
    val body: String?,
    val balanceText: String?
) : Parcelable {
    /**
     * This cache is not written to the parcel, so a rebuilt copy starts as null and computes it
     * again on first use.
     */
    var displayAmount: String? = null

    override fun describeContents() = 0
    /**
     * The value is computed once from amount and then reused. If amount is reassigned later, this
     * still returns the old cached string.
     */
    fun getDisplayAmountString(): String? {
        if (displayAmount == null) {
            displayAmount = v_2.g(amount, "0")
        }

        return displayAmount
    }

    /**
     * This order must match the argument order in createFromParcel. Kotlin evaluates those
     * arguments left to right, so each read takes the next value from the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(direction)
        out.writeString(title)
        out.writeLong(createTime)
        out.writeString(body)
        out.writeString(balanceText)
    }

    companion object CREATOR : Parcelable.Creator<NobleCoinStatement> {
        override fun createFromParcel(parcel: Parcel): NobleCoinStatement {
            return NobleCoinStatement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NobleCoinStatement?> {
            return arrayOfNulls(size)
        }
    }
}
