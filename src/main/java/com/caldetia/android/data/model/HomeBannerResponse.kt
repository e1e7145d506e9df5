/*
 * Parcels a banner response whose list and default banner may each be null, writing a 0/1 presence
 * flag before each part so the reader knows whether data follows. Reading mirrors writing step for
 * step, and elements are rebuilt through the creator that parcelableCreator supplies for
 * BannerItem.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeBannerResponse(val rows: List<BannerItem>?, val defaultBanner: BannerItem?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag keeps a null list apart from an empty one: null writes only 0, while an empty
        // list writes 1 and then a size of 0.
        if (rows == null) dest.writeInt(0)
        else { dest.writeInt(1)
            dest.writeInt(rows.size)
            rows.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (defaultBanner == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            defaultBanner.writeToParcel(dest, flags)
        }

    }


    companion object CREATOR : Parcelable.Creator<HomeBannerResponse> {
        override fun createFromParcel(parcel: Parcel): HomeBannerResponse {
            val isRowsExist = parcel.readInt() != 0
            var rows: List<BannerItem>? = null
            if (isRowsExist) {
                val listSize = parcel.readInt()
                rows = ArrayList<BannerItem>(listSize)
                for (i in 0 until listSize) {
                    rows.add(parcelableCreator<BannerItem>().createFromParcel(parcel))
                }
            }
            // This flag is read right after the list block, so the list must be consumed in full
            // before it.
            val defaultBanner = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<BannerItem>().createFromParcel(parcel)
            }


            return HomeBannerResponse(rows, defaultBanner)
        }

        override fun newArray(size: Int): Array<HomeBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
