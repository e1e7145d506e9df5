/*
 * Wraps a nullable list of SKU strings. It writes the list with writeStringList and rebuilds it
 * with createStringArrayList through CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuerySkuDetail(val skuList: List<String>?) : Parcelable {
    /**
     * createStringArrayList returns null for a list written as null, so a null skuList survives
     * the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()) {}


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(skuList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuerySkuDetail> {
        override fun createFromParcel(parcel: Parcel): QuerySkuDetail {
            return QuerySkuDetail(parcel)
        }

        override fun newArray(size: Int): Array<QuerySkuDetail?> {
            return arrayOfNulls(size)
        }
    }
}
