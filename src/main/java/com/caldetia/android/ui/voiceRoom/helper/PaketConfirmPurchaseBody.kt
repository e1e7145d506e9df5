/*
 * Carries the identifiers, package, SKU and store order id and token of a purchase as a
 * Parcelable. writeToParcel writes the six strings in constructor order, and CREATOR reads them
 * back purely by position, so adding or reordering a field means changing both sides together.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.os.Parcel
import android.os.Parcelable

data class PaketConfirmPurchaseBody(
    var id: String?,
    var iapPackageName: String?,
    var pack: String?,
    var sku: String?,
    var iapOrderId: String?,
    var iapToken: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(iapPackageName)
        out.writeString(pack)
        out.writeString(sku)
        out.writeString(iapOrderId)
        out.writeString(iapToken)
    }

    companion object CREATOR : Parcelable.Creator<PaketConfirmPurchaseBody> {
        /**
         * Each readString returns null where writeString wrote null, which is why every property
         * stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): PaketConfirmPurchaseBody {
            return PaketConfirmPurchaseBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaketConfirmPurchaseBody?> {
            return arrayOfNulls(size)
        }
    }
}
