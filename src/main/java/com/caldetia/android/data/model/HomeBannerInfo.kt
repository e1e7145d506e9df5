/*
 * Flattens a list of banners plus an optional default banner into a Parcel and rebuilds it in the
 * same order. The list goes first as a count followed by each element, then a 0/1 flag decides
 * whether a default banner follows.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class HomeBannerInfo(val rows: List<HomeBanner>, val defaultBanner: HomeBanner?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rows.size)
        rows.forEach {
            it.writeToParcel(dest, flags)
        }
        // A 0 alone stands for a null default, while 1 means the banner's own fields follow, and
        // createFromParcel checks this flag before reading.
        if (defaultBanner == null) dest.writeInt(0) else {
            dest.writeInt(1)
            defaultBanner.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeBannerInfo> {
        override fun createFromParcel(parcel: Parcel): HomeBannerInfo {

            val listSize = parcel.readInt()
            val rows = ArrayList<HomeBanner>(listSize)
            for (i in 0 until listSize) {
                rows.add(HomeBanner.CREATOR.createFromParcel(parcel))
            }
            val defaultBanner = if (parcel.readInt() == 0) {
                null
            } else {
                HomeBanner.CREATOR.createFromParcel(parcel)
            }

            return HomeBannerInfo(rows, defaultBanner)
        }

        override fun newArray(size: Int): Array<HomeBannerInfo?> {
            return arrayOfNulls(size)
        }

    }
}
