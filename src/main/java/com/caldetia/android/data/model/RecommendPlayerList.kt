/*
 * Parcels a nullable list of recommended players by writing a presence flag, the list size and
 * then each RecommendPlayerDetail in turn. The parcel constructor reverses this through
 * RecommendPlayerDetail.CREATOR, so reading depends on that class keeping its own reads and writes
 * matched.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendPlayerList(
    var recommendList: List<RecommendPlayerDetail>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<RecommendPlayerDetail>().apply {
            repeat(parcel.readInt()) {
                add(RecommendPlayerDetail.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recommendList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(recommendList!!.size)
            recommendList?.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPlayerList> {
        override fun createFromParcel(parcel: Parcel): RecommendPlayerList {
            return RecommendPlayerList(parcel)
        }

        override fun newArray(size: Int): Array<RecommendPlayerList?> {
            return arrayOfNulls(size)
        }
    }
}
