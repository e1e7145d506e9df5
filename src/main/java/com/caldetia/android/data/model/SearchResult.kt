/*
 * Holds one search response: a list of matching items, an optional lottery benefit, group info,
 * the query text and the query type. It writes itself into an Android Parcel and is rebuilt from
 * one. Each nullable object gets an int marker before it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchResult(
    var datas: List<SearchResultItem>?,
    var kolLottery: LotteryBenefitsSearch?,
    val groupInfo: UserDetail.GroupInfo?,
    var searchText: String?,
    var searchType: SearchType?
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. A marker of 0 means null; any
     * other value means the object follows. Changing one side without the other shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SearchResultItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else LotteryBenefitsSearch.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserDetail.GroupInfo>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SearchType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null marker, then the item count, then each item
        val list = datas
        // For two items the stream holds 1, 2, then both items. A null list writes only 0, while
        // an empty list writes 1 and then 0.
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) item.writeToParcel(parcel, flags)
        }
        // writeInt returns Unit, so run only makes the object write happen after the marker 1.
        if (kolLottery == null) parcel.writeInt(0) else parcel.writeInt(1).run { kolLottery!!.writeToParcel(parcel, flags) }
        if (groupInfo == null) parcel.writeInt(0) else parcel.writeInt(1).run { groupInfo!!.writeToParcel(parcel, flags) }
        parcel.writeString(searchText)
        if (searchType == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeString(searchType!!.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
