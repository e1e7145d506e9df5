/*
 * Pairs an id with an order number as a read-only Parcelable value. writeToParcel writes id and
 * then orderNo, and createFromParcel reads them back in that order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WithdrawVoidedBody(val id: String?,
                              val orderNo: String?) : Parcelable {

    /**
     * Zero means the contents hold no file descriptors, which fits because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(orderNo)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawVoidedBody> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            WithdrawVoidedBody(readString(), readString())
        }

        override fun newArray(size: Int): Array<WithdrawVoidedBody?> {
            return arrayOfNulls(size)
        }
    }
}
