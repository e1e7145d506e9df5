/*
 * Parcels a single avatar URL string as the whole item; GiftRankInfo reads and writes lists of
 * these through CREATOR and writeToParcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftRankItem(
    var avatarUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftRankItem> =
            object : Parcelable.Creator<GiftRankItem> {
                override fun createFromParcel(source: Parcel): GiftRankItem = GiftRankItem(
                    avatarUrl = source.readString()!!
                )

                override fun newArray(size: Int): Array<GiftRankItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
    }

}
