/*
 * Parcels a non-null list of GiftWrapper entries with no presence marker: the element count comes
 * first, then each wrapper in its own parcel form. Reading reverses this through
 * GiftWrapper.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.graphics.drawable.a_2
import androidx.media3.common.f_2

import java.util.ArrayList

data class GiftRoot(
    val datas: List<GiftWrapper>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftRoot> =
            object : Parcelable.Creator<GiftRoot> {
                override fun createFromParcel(source: Parcel): GiftRoot {
                    // Unlike the lists in GiftRankInfo, no presence int comes before this count,
                    // so it must be the first int that writeToParcel puts into the parcel.
                    val size = source.readInt()
                    val list = ArrayList<GiftWrapper>(size)
                    var i = 0
                    while (i != size) {
                        i = f_2.readItem(GiftWrapper.CREATOR, source, list, i, 1)
                    }
                    return GiftRoot(
                        datas = list
                    )
                }

                override fun newArray(size: Int): Array<GiftRoot?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = a_2.writeSizeAndIterate(datas, dest)
        while (iterator.hasNext()) {
            (iterator.next() as GiftWrapper).writeToParcel(dest, flags)
        }
    }

}
