/*
 * Wraps a page of recommendation results and flattens it to a Parcel by hand: a success flag, an
 * end-of-data flag, optional paging fields, lists of players and banners, and one optional nested
 * object. The Parcel constructor reads back in exactly the order writeToParcel writes, with each
 * nullable value behind a presence int, so both must change together. Nested items are written by
 * their own writeToParcel and rebuilt through their creators.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SkillRecommendResult(
    var succeed: Boolean,
    var noMore: Boolean,
    var isRefresh:Boolean?=null,
    var batchNo:String?=null,
    var page:Int?=null,
    var playerList: List<PlayerSkillDetail>? = null,
    var bannerList: List<BannerInfo>? = null,
    var useless: DebugSortInfo? = null,
) : Parcelable {
    // Lists are written as a presence flag, the size, then each item without a per-item marker
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt()==0) null else parcel.readInt()!=0,
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<PlayerSkillDetail>(size).apply { repeat(size) { add(PlayerSkillDetail.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<BannerInfo>(size).apply { repeat(size) { add(parcelableCreator<BannerInfo>().createFromParcel(parcel)) } } },
        if (parcel.readInt()!=0) parcelableCreator<DebugSortInfo>().createFromParcel(parcel) else null
        ) {
    }

    /**
     * succeed and noMore are non-null, so each takes a single int with no presence marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (succeed) 1 else 0)
        parcel.writeInt(if (noMore) 1 else 0)
        if (isRefresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefresh!!) 1 else 0)
        }
        parcel.writeString(batchNo)
        // page = 0 writes 1 then 0, so the presence int, not the value, is what separates zero
        // from null.
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }
        // An empty list writes 1 and a size of 0, so it comes back as an empty list rather than
        // null. A list of two players writes 1, 2, then the two items back to back.
        if (playerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playerList!!.size)
            for (item in playerList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (bannerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerList!!.size)
            for (item in bannerList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // useless has no size, only a presence int followed by its own fields, and is read back
        // through parcelableCreator for DebugSortInfo.
        if (useless == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            useless!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkillRecommendResult> {
        override fun createFromParcel(parcel: Parcel): SkillRecommendResult {
            return SkillRecommendResult(parcel)
        }

        override fun newArray(size: Int): Array<SkillRecommendResult?> {
            return arrayOfNulls(size)
        }
    }
}
