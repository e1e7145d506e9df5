/*
 * Holds one search hit (user, nickname, online state, skill text and verification data) and copies
 * it to and from a Parcel. It uses the same marker scheme as SearchResult, which writes these
 * items one after another inside its list.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchResultItem(
    var avatarUrl: String?,
    val nickname: String?,
    val no: String?,
    val online: Int?,
    val userId: Long,
    val skillDes: String?,
    val isPlayerTeam: Boolean?,
    var searchText: String?,
    var searchType: SearchType?,
    var verifyType: Int? = 0,
    var verifyDescrib: String? = ""
):Parcelable{
    /**
     * True only when verifyType equals 3; a null verifyType gives false.
     */
    fun isKol(): Boolean {
        return (verifyType != null && verifyType != null && verifyType == 3)
    }
    /**
     * Mirrors writeToParcel field by field. The default values for verifyType and verifyDescrib do
     * not apply here, so a null verifyType that was written comes back as null, not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else SearchType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nickname)
        parcel.writeString(no)
        if (online == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(online!!) }
        // userId cannot be null, so it is written as a plain long with no marker.
        parcel.writeLong(userId)
        parcel.writeString(skillDes)
        // A non-null Boolean takes two ints, the marker and then 1 for true or 0 for false; null
        // writes only the 0 marker.
        if (isPlayerTeam == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(if (isPlayerTeam!!) 1 else 0) }
        parcel.writeString(searchText)
        // The enum is stored by its constant name. On the reading side, valueOf throws
        // IllegalArgumentException for a name that is not a current constant.
        if (searchType == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeString(searchType!!.name) }
        if (verifyType == null) parcel.writeInt(0) else parcel.writeInt(1).run { parcel.writeInt(verifyType!!) }
        parcel.writeString(verifyDescrib)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultItem> {
        override fun createFromParcel(parcel: Parcel): SearchResultItem {
            return SearchResultItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
