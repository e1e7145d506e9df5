/*
 * Holds a timestamp string, a called flag and an optional list of conversation rows from the JSON
 * "rows" field, and copies them through a Parcel. The write order is timestamp, called as an int,
 * a presence flag, then size and items. The constructor must read them in the same order, or every
 * later field is read wrongly.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.RichConversation
import com.squareup.moshi.Json

data class ImChatListData(
        var timestamp: String,
        var called: Boolean,
        @Json(name = "rows") val rows: List<RichConversation>? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<RichConversation>(size)
                repeat(size) { list.add(RichConversation.CREATOR.createFromParcel(parcel)) }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        // called is stored as an int, 1 for true, and the constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (called) 1 else 0)
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then the items
            parcel.writeInt(1)
            parcel.writeInt(rows.size)
            for (row in rows) {
                row.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImChatListData> {
        override fun createFromParcel(parcel: Parcel): ImChatListData {
            return ImChatListData(parcel)
        }

        override fun newArray(size: Int): Array<ImChatListData?> {
            return arrayOfNulls(size)
        }
    }
}
