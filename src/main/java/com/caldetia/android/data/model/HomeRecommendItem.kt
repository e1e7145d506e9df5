/*
 * Carries one home recommendation entry, in which a type int is paired with an optional player, an
 * optional advertisement and an optional banner list. writeToParcel writes the type and then, for
 * each optional part, a 0/1 flag followed by its content only when present. createFromParcel reads
 * in that same order, so the two methods must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class HomeRecommendItem(val type: Int,
                             val recommendPlayer: PlayerSkillDetail? = null,
                             val advertising: AdvertisingItem? = null,
                             var homeBannerList: List<HomeBanner>? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        if (recommendPlayer == null) dest.writeInt(0) else {
            dest.writeInt(1)
            recommendPlayer?.writeToParcel(dest, flags)
        }
        if (advertising == null) dest.writeInt(0) else {
            dest.writeInt(1)
            advertising?.writeToParcel(dest, flags)
        }
        // The value is copied into a local because the property is a var, and the local lets the
        // null check smart-cast the list for size and forEach.
        val homeBannerList = homeBannerList
        if (homeBannerList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(homeBannerList.size)
            homeBannerList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeRecommendItem> {
        override fun createFromParcel(parcel: Parcel): HomeRecommendItem {

            val type = parcel.readInt()

            val recommendPlayer = if (parcel.readInt() == 0) {
                null
            } else {
                PlayerSkillDetail.CREATOR.createFromParcel(parcel)
            }
            val advertising = if (parcel.readInt() == 0) {
                null
            } else {
                AdvertisingItem.CREATOR.createFromParcel(parcel)
            }
            val homeBannerList = if (parcel.readInt() == 0) {
                null
            } else {

                // List(listSize) runs the block once per index in order, and each call consumes
                // the next banner from the parcel; a size of 0 gives an empty list, not null.
                val listSize = parcel.readInt()
                List(listSize) {
                    HomeBanner.CREATOR.createFromParcel(parcel)
                }
            }

            return HomeRecommendItem(type, recommendPlayer, advertising, homeBannerList)
        }

        override fun newArray(size: Int): Array<HomeRecommendItem?> {
            return arrayOfNulls(size)
        }
    }
}
