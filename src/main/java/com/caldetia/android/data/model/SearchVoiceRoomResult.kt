/*
 * Holds two optional lists of SearchVoiceRoomData, named offline and online, and writes them to a
 * Parcel and reads them back. SearchVoiceRoomData.writeToParcel writes each item and that class's
 * CREATOR reads it, so the item layout is defined there and both lists depend on it. The offline
 * list must be written and read before the online list, since the reader takes them in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchVoiceRoomResult(
    var offline: List<SearchVoiceRoomData>?,
    var online: List<SearchVoiceRoomData>?,
) : Parcelable {

    // Each list is written as a presence flag, its size, then its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val offline = this.offline
        if (offline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader's loop depends on this count: for example, two offline rooms produce 1,
            // 2, followed by the two items' fields.
            parcel.writeInt(offline.size)
            for (item in offline) {
                item.writeToParcel(parcel, flags)
            }
        }
        val online = this.online
        if (online == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(online.size)
            for (item in online) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchVoiceRoomResult> {
        override fun createFromParcel(parcel: Parcel): SearchVoiceRoomResult {
            // A flag of 0 keeps the list null rather than empty, so a caller can tell a missing
            // list from an empty one; lists that are present come back as ArrayList.
            val offline: ArrayList<SearchVoiceRoomData>? = if (parcel.readInt() == 0) null else {
                ArrayList<SearchVoiceRoomData>().apply {
                    val size = parcel.readInt()
                    var i = 0
                    // The loop runs until i reaches the count, so a count of 0 produces an empty
                    // list without reading any items.
                    while (i != size) {
                        add(
                            SearchVoiceRoomData.CREATOR.createFromParcel(parcel)
                        )
                        ++i
                    }
                }
            }
            val online: ArrayList<SearchVoiceRoomData>? = if (parcel.readInt() == 0) null else {
                ArrayList<SearchVoiceRoomData>().apply {
                    val size = parcel.readInt()
                    var i = 0
                    while (i != size) {
                        add(
                            SearchVoiceRoomData.CREATOR.createFromParcel(parcel)
                        )
                        ++i
                    }
                }
            }

            return SearchVoiceRoomResult(
                offline,
                online
            )
        }

        override fun newArray(size: Int): Array<SearchVoiceRoomResult?> {
            return arrayOfNulls(size)
        }
    }
}
