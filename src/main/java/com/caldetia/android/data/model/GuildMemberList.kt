/*
 * Wraps a list of GuildMemberInfo between a next string and a totalValue string, and parcels each
 * element by calling GuildMemberInfo's own writer and its CREATOR. The list is framed as a
 * presence flag, a count, then the elements. Writer and reader must therefore agree on that
 * framing and on where totalValue sits after it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GuildMemberList(
    var next: String?,
    var list: List<GuildMemberInfo>?,
    var totalValue: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(next)
        val items = list
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader where the elements end and totalValue begins. Elements
            // get no per-item null flag, so entries in list must be non-null.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(totalValue)
    }

    class Creator : Parcelable.Creator<GuildMemberList> {
        override fun createFromParcel(parcel: Parcel): GuildMemberList {
            return GuildMemberList(
                parcel.readString(),
                if (parcel.readInt() != 0){
                    // An empty list writes flag 1 and count 0, so it is read back as an empty list
                    // rather than null.
                    val len = parcel.readInt()
                    val list = ArrayList<GuildMemberInfo>(len)
                    for (i  in 0 until len){
                        list.add(GuildMemberInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                }else{null},
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GuildMemberList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuildMemberList> = Creator()
    }
}
