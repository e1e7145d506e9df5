/*
 * Holds one gift icon string and lets it travel between Android components as a Parcelable,
 * written and read as a single string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCollectionItem(
    var giftIco: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(giftIco)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftCollectionItem> {
        override fun createFromParcel(parcel: Parcel): GiftCollectionItem {
            // The !! turns a null string in the parcel into a NullPointerException, so this should
            // only read parcels written by writeToParcel above.
            return GiftCollectionItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GiftCollectionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GiftCollectionItem> = Creator()
    }

}
