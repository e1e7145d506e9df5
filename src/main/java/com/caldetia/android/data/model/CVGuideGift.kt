/*
 * Parcels four nullable gift display strings: id, name, picture and price. writeToParcel writes
 * them in that order and createFromParcel reads them back in the same order, so reordering either
 * side swaps field values.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CVGuideGift(
    var giftId: String?,
    var giftName: String?,
    var giftPic: String?,
    var giftPrice: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(giftId)
            writeString(giftName)
            writeString(giftPic)
            writeString(giftPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<CVGuideGift> {
        override fun createFromParcel(parcel: Parcel): CVGuideGift {
            return parcel.run {
                CVGuideGift(
                    giftId = readString(),
                    giftName = readString(),
                    giftPic = readString(),
                    giftPrice = readString()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcel framework to
         * fill.
         */
        override fun newArray(size: Int): Array<CVGuideGift?> {
            return arrayOfNulls(size)
        }
    }


}
